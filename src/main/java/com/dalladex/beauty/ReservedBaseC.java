/*
 * Declares an empty abstract class with no members of its own.
 */
package com.dalladex.beauty;

public abstract class ReservedBaseC {
}
