// Stand-in for xUtils 2.x, written from the app's own calls (not the original library).
package com.lidroid.xutils.http.client.multipart.content;

import java.io.IOException;
import java.io.OutputStream;

import com.lidroid.xutils.http.client.multipart.MultipartEntity;

/**
 * A part of a multipart body, as implemented by the project's own AbstractContentBody and
 * ByteArrayBody.
 */
public interface ContentBody {
    /** Full MIME type, e.g. "image/png". */
    String getMimeType();

    /** Media type, e.g. "image". */
    String getMediaType();

    /** Subtype, e.g. "png". */
    String getSubType();

    /** Sets the progress record to update while writing. */
    void setCallBackInfo(MultipartEntity.CallBackInfo progress);

    /** File name, or null. */
    String getFilename();

    /** Writes the content. */
    void writeTo(OutputStream out) throws IOException;

    /** Charset, or null. */
    String getCharset();

    /** Transfer encoding, e.g. "binary". */
    String getTransferEncoding();

    /** Content length in bytes. */
    long getContentLength();
}
