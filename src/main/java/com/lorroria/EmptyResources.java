package com.lorroria;

/**
 * Helper for empty resources.
 */
public final class EmptyResources {
}
