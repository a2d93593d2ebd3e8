package com.lorroria;

/**
 * Helper for animation resources.
 */
public final class AnimRes {

    /**
     * Fixed resource id; it must equal the id the app's resources are built with.
     */
    public static final int addable_delete_scaleanim = 0x7f040006;
}
