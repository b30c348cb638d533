/*
 * Declares a final class with no members, so it holds nothing.
 */
package com.garlera.gallery.utility;

public final class EmptyUtility {
}
