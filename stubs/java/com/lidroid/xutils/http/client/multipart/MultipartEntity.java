// Stand-in for xUtils 2.x, written from the app's own calls (not the original library).
package com.lidroid.xutils.http.client.multipart;

/** Holder of the progress record shared by the multipart bodies. */
public final class MultipartEntity {
    private MultipartEntity() {
    }

    /**
     * Progress record shared by the multipart bodies (package {@code content}): a body adds the
     * bytes it wrote to {@link #pos} and then calls {@link #doCallBack(boolean)}.
     */
    public static class CallBackInfo {
        /** The default record a body uses until another is set. */
        public static final CallBackInfo DEFAULT = new CallBackInfo();

        /** Bytes written so far. */
        public long pos;

        /**
         * Called after a write; {@code finished} is true once everything is written. Returns
         * whether writing may go on; this stand-in has no listener and always returns true.
         */
        public boolean doCallBack(boolean finished) {
            return true;
        }
    }
}
