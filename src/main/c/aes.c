/*
 * libaes: JNI library behind com.lorrono.AESUtils.
 * AES-128 (FIPS-197, written out in plain C), CBC mode with a fixed key and IV,
 * PKCS#7 padding, Base64 (standard alphabet, no line breaks) for the cipher text.
 *   aes(String)  -> Base64(AES-CBC(UTF-8 bytes of the string))
 *   daes(String) -> the decrypted string, "" on bad input, null for null input.
 */
#include <jni.h>
#include <stdlib.h>
#include <string.h>

typedef unsigned char u8;

static const u8 KEY[16] = { 'l','o','r','r','o','n','o','-','a','e','s','-','k','e','y','!' };
static const u8 IV[16]  = { 'l','o','r','r','o','n','o','-','a','e','s','-','i','v','0','1' };

static const u8 SBOX[256] = {
  0x63,0x7c,0x77,0x7b,0xf2,0x6b,0x6f,0xc5,0x30,0x01,0x67,0x2b,0xfe,0xd7,0xab,0x76,
  0xca,0x82,0xc9,0x7d,0xfa,0x59,0x47,0xf0,0xad,0xd4,0xa2,0xaf,0x9c,0xa4,0x72,0xc0,
  0xb7,0xfd,0x93,0x26,0x36,0x3f,0xf7,0xcc,0x34,0xa5,0xe5,0xf1,0x71,0xd8,0x31,0x15,
  0x04,0xc7,0x23,0xc3,0x18,0x96,0x05,0x9a,0x07,0x12,0x80,0xe2,0xeb,0x27,0xb2,0x75,
  0x09,0x83,0x2c,0x1a,0x1b,0x6e,0x5a,0xa0,0x52,0x3b,0xd6,0xb3,0x29,0xe3,0x2f,0x84,
  0x53,0xd1,0x00,0xed,0x20,0xfc,0xb1,0x5b,0x6a,0xcb,0xbe,0x39,0x4a,0x4c,0x58,0xcf,
  0xd0,0xef,0xaa,0xfb,0x43,0x4d,0x33,0x85,0x45,0xf9,0x02,0x7f,0x50,0x3c,0x9f,0xa8,
  0x51,0xa3,0x40,0x8f,0x92,0x9d,0x38,0xf5,0xbc,0xb6,0xda,0x21,0x10,0xff,0xf3,0xd2,
  0xcd,0x0c,0x13,0xec,0x5f,0x97,0x44,0x17,0xc4,0xa7,0x7e,0x3d,0x64,0x5d,0x19,0x73,
  0x60,0x81,0x4f,0xdc,0x22,0x2a,0x90,0x88,0x46,0xee,0xb8,0x14,0xde,0x5e,0x0b,0xdb,
  0xe0,0x32,0x3a,0x0a,0x49,0x06,0x24,0x5c,0xc2,0xd3,0xac,0x62,0x91,0x95,0xe4,0x79,
  0xe7,0xc8,0x37,0x6d,0x8d,0xd5,0x4e,0xa9,0x6c,0x56,0xf4,0xea,0x65,0x7a,0xae,0x08,
  0xba,0x78,0x25,0x2e,0x1c,0xa6,0xb4,0xc6,0xe8,0xdd,0x74,0x1f,0x4b,0xbd,0x8b,0x8a,
  0x70,0x3e,0xb5,0x66,0x48,0x03,0xf6,0x0e,0x61,0x35,0x57,0xb9,0x86,0xc1,0x1d,0x9e,
  0xe1,0xf8,0x98,0x11,0x69,0xd9,0x8e,0x94,0x9b,0x1e,0x87,0xe9,0xce,0x55,0x28,0xdf,
  0x8c,0xa1,0x89,0x0d,0xbf,0xe6,0x42,0x68,0x41,0x99,0x2d,0x0f,0xb0,0x54,0xbb,0x16
};

static u8 xtime(u8 x) { return (u8)((x << 1) ^ ((x & 0x80) ? 0x1b : 0)); }

static u8 gmul(u8 a, u8 b) {
    u8 r = 0;
    while (b) { if (b & 1) r ^= a; a = xtime(a); b >>= 1; }
    return r;
}

/* Key schedule: 11 round keys of 16 bytes. */
static void expand_key(const u8 key[16], u8 rk[176]) {
    u8 rcon = 1, t[4];
    int i;
    memcpy(rk, key, 16);
    for (i = 16; i < 176; i += 4) {
        memcpy(t, rk + i - 4, 4);
        if (i % 16 == 0) {
            u8 f = t[0];
            t[0] = SBOX[t[1]] ^ rcon; t[1] = SBOX[t[2]]; t[2] = SBOX[t[3]]; t[3] = SBOX[f];
            rcon = xtime(rcon);
        }
        rk[i] = rk[i - 16] ^ t[0]; rk[i + 1] = rk[i - 15] ^ t[1];
        rk[i + 2] = rk[i - 14] ^ t[2]; rk[i + 3] = rk[i - 13] ^ t[3];
    }
}

/* State is column-major as in FIPS-197: s[4*c + r]. */
static void encrypt_block(const u8 rk[176], u8 s[16]) {
    int round, i, c;
    u8 t[16];
    for (i = 0; i < 16; i++) s[i] ^= rk[i];
    for (round = 1; round <= 10; round++) {
        for (i = 0; i < 16; i++) t[i] = SBOX[s[(i + 4 * (i % 4)) % 16]];   /* SubBytes + ShiftRows */
        for (c = 0; c < 4 && round < 10; c++) {                            /* MixColumns */
            u8 *p = t + 4 * c, a0 = p[0], a1 = p[1], a2 = p[2], a3 = p[3], x = a0 ^ a1 ^ a2 ^ a3;
            p[0] ^= x ^ xtime(a0 ^ a1); p[1] ^= x ^ xtime(a1 ^ a2);
            p[2] ^= x ^ xtime(a2 ^ a3); p[3] ^= x ^ xtime(a3 ^ a0);
        }
        for (i = 0; i < 16; i++) s[i] = t[i] ^ rk[16 * round + i];
    }
}

static void decrypt_block(const u8 rk[176], const u8 inv[256], u8 s[16]) {
    int round, i, c;
    u8 t[16];
    for (i = 0; i < 16; i++) s[i] ^= rk[160 + i];
    for (round = 9; round >= 0; round--) {
        for (i = 0; i < 16; i++) t[(i + 4 * (i % 4)) % 16] = inv[s[i]];    /* InvShiftRows + InvSubBytes */
        for (i = 0; i < 16; i++) t[i] ^= rk[16 * round + i];
        for (c = 0; c < 4 && round > 0; c++) {                             /* InvMixColumns */
            u8 *p = t + 4 * c, a0 = p[0], a1 = p[1], a2 = p[2], a3 = p[3];
            p[0] = gmul(a0, 14) ^ gmul(a1, 11) ^ gmul(a2, 13) ^ gmul(a3, 9);
            p[1] = gmul(a0, 9) ^ gmul(a1, 14) ^ gmul(a2, 11) ^ gmul(a3, 13);
            p[2] = gmul(a0, 13) ^ gmul(a1, 9) ^ gmul(a2, 14) ^ gmul(a3, 11);
            p[3] = gmul(a0, 11) ^ gmul(a1, 13) ^ gmul(a2, 9) ^ gmul(a3, 14);
        }
        memcpy(s, t, 16);
    }
}

static const char B64[] = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/";

static int b64val(char c) {
    const char *p = c ? strchr(B64, c) : NULL;
    return p ? (int)(p - B64) : -1;
}

/* Strict decoder: length multiple of 4, '=' only at the end. Returns byte count or -1. */
static long b64decode(const char *in, long n, u8 *out) {
    long i, o = 0;
    if (n % 4) return -1;
    for (i = 0; i < n; i += 4) {
        int pad = (in[i + 3] == '=') + (in[i + 2] == '=' && in[i + 3] == '=');
        int a = b64val(in[i]), b = b64val(in[i + 1]);
        int c = pad > 1 ? 0 : b64val(in[i + 2]), d = pad ? 0 : b64val(in[i + 3]);
        if (a < 0 || b < 0 || c < 0 || d < 0 || (pad && i + 4 != n)) return -1;
        out[o++] = (u8)(a << 2 | b >> 4);
        if (pad < 2) out[o++] = (u8)(b << 4 | c >> 2);
        if (pad < 1) out[o++] = (u8)(c << 6 | d);
    }
    return o;
}

/* String <-> UTF-8 bytes through java.lang.String, so supplementary characters are right. */
static jbyteArray to_utf8(JNIEnv *env, jstring s) {
    jclass cls = (*env)->GetObjectClass(env, s);
    jmethodID m = (*env)->GetMethodID(env, cls, "getBytes", "(Ljava/lang/String;)[B");
    return m ? (jbyteArray)(*env)->CallObjectMethod(env, s, m, (*env)->NewStringUTF(env, "UTF-8")) : NULL;
}

static jstring from_utf8(JNIEnv *env, const u8 *buf, jsize n) {
    jclass cls = (*env)->FindClass(env, "java/lang/String");
    jmethodID m = cls ? (*env)->GetMethodID(env, cls, "<init>", "([BLjava/lang/String;)V") : NULL;
    jbyteArray arr = m ? (*env)->NewByteArray(env, n) : NULL;
    if (!arr) return NULL;
    (*env)->SetByteArrayRegion(env, arr, 0, n, (const jbyte *)buf);
    return (jstring)(*env)->NewObject(env, cls, m, arr, (*env)->NewStringUTF(env, "UTF-8"));
}

JNIEXPORT jstring JNICALL
Java_com_lorrono_AESUtils_aes__Ljava_lang_String_2(JNIEnv *env, jobject thiz, jstring src) {
    u8 rk[176], iv[16], *buf;
    char *out;
    jbyteArray bytes;
    jsize n, padded, i, j;
    jstring res;
    (void)thiz;
    if (!src || !(bytes = to_utf8(env, src)) || (*env)->ExceptionCheck(env)) return NULL;
    n = (*env)->GetArrayLength(env, bytes);
    padded = (n / 16 + 1) * 16;
    buf = malloc(padded);
    out = malloc(padded / 3 * 4 + 5);
    if (!buf || !out) { free(buf); free(out); return NULL; }
    (*env)->GetByteArrayRegion(env, bytes, 0, n, (jbyte *)buf);
    memset(buf + n, padded - n, padded - n);                               /* PKCS#7 */
    expand_key(KEY, rk);
    memcpy(iv, IV, 16);
    for (i = 0; i < padded; i += 16) {                                     /* CBC */
        for (j = 0; j < 16; j++) buf[i + j] ^= iv[j];
        encrypt_block(rk, buf + i);
        memcpy(iv, buf + i, 16);
    }
    for (i = 0, j = 0; i < padded; i += 3) {                               /* Base64 */
        unsigned v = buf[i] << 16 | (i + 1 < padded ? buf[i + 1] << 8 : 0) | (i + 2 < padded ? buf[i + 2] : 0);
        out[j++] = B64[v >> 18 & 63]; out[j++] = B64[v >> 12 & 63];
        out[j++] = i + 1 < padded ? B64[v >> 6 & 63] : '=';
        out[j++] = i + 2 < padded ? B64[v & 63] : '=';
    }
    out[j] = 0;
    res = (*env)->NewStringUTF(env, out);
    free(buf); free(out);
    return res;
}

JNIEXPORT jstring JNICALL
Java_com_lorrono_AESUtils_daes__Ljava_lang_String_2(JNIEnv *env, jobject thiz, jstring secret) {
    u8 rk[176], inv[256], prev[16], cur[16], *buf;
    const char *in;
    long n, len, i, j;
    int pad, ok;
    jstring res = NULL;
    (void)thiz;
    if (!secret) return NULL;
    if (!(in = (*env)->GetStringUTFChars(env, secret, NULL))) return NULL;
    n = (long)strlen(in);
    buf = malloc(n / 4 * 3 + 3);
    len = buf ? b64decode(in, n, buf) : -1;
    (*env)->ReleaseStringUTFChars(env, secret, in);
    if (!buf) return NULL;
    ok = len > 0 && len % 16 == 0;
    if (ok) {
        for (i = 0; i < 256; i++) inv[SBOX[i]] = (u8)i;
        expand_key(KEY, rk);
        memcpy(prev, IV, 16);
        for (i = 0; i < len; i += 16) {                                    /* CBC */
            memcpy(cur, buf + i, 16);
            decrypt_block(rk, inv, buf + i);
            for (j = 0; j < 16; j++) buf[i + j] ^= prev[j];
            memcpy(prev, cur, 16);
        }
        pad = buf[len - 1];                                                /* PKCS#7 */
        ok = pad >= 1 && pad <= 16;
        for (i = 1; ok && i <= pad; i++) ok = buf[len - i] == pad;
        if (ok) res = from_utf8(env, buf, (jsize)(len - pad));
    }
    free(buf);
    return ok ? res : (*env)->NewStringUTF(env, "");
}
