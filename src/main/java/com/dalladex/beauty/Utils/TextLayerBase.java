package com.dalladex.beauty.Utils;

/**
 * Abstract and empty, so it adds nothing beyond Object and cannot be created directly.
 */
public abstract class TextLayerBase {
}
