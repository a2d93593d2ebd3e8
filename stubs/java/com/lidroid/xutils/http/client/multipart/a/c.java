// Stand-in for xUtils 2.x, written from the app's own calls (not the original library).
package com.lidroid.xutils.http.client.multipart.a;

import java.io.IOException;
import java.io.OutputStream;

import com.lidroid.xutils.http.client.multipart.g;

/** A part of a multipart body, as implemented by the project's own classes a and b here. */
public interface c {
    /** Full MIME type, e.g. "image/png". */
    String a();

    /** Media type, e.g. "image". */
    String b();

    /** Subtype, e.g. "png". */
    String c();

    /** Sets the progress record to update while writing. */
    void a(g progress);

    /** File name, or null. */
    String d();

    /** Writes the content. */
    void a(OutputStream out) throws IOException;

    /** Charset, or null. */
    String e();

    /** Transfer encoding, e.g. "binary". */
    String f();

    /** Content length in bytes. */
    long g();
}
