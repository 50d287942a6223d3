/*
 * An abstract class that declares no fields, methods or constructors.
 */
package com.dalladex.beauty;

public abstract class FilterBaseC {
}
