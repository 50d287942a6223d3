/*
 * Abstract base type that declares no fields, constructors or methods.
 */
package com.dalladex.beauty.Utils;

public abstract class ShapeLayerBase {}
