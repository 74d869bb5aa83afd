/*
 * libsigning: the native half of com.welsabex.app.utils.SignUtils.
 *
 * getSignImpl(input, iv, test) seals the UTF-8 bytes of input with the key of the test or the
 * production environment, so that only the server can read it and any change shows:
 *   ciphertext = input XOR keystream, keystream block i = HMAC-SHA256(key, iv || i as 4 bytes, big-endian)
 *   tag        = HMAC-SHA256(key, iv || ciphertext)
 * and returns ciphertext || tag. The server checks the tag, then reads the input back.
 */
#include <jni.h>
#include <stdint.h>
#include <stdlib.h>
#include <string.h>

static const char KEY_TEST[] = "welsabex-signing-test-key";
static const char KEY_PRODUCTION[] = "welsabex-signing-production-key";

typedef struct {
    uint32_t state[8];
    uint64_t length;
    uint8_t block[64];
    size_t used;
} sha256_ctx;

static const uint32_t K[64] = {
    0x428a2f98, 0x71374491, 0xb5c0fbcf, 0xe9b5dba5, 0x3956c25b, 0x59f111f1, 0x923f82a4, 0xab1c5ed5,
    0xd807aa98, 0x12835b01, 0x243185be, 0x550c7dc3, 0x72be5d74, 0x80deb1fe, 0x9bdc06a7, 0xc19bf174,
    0xe49b69c1, 0xefbe4786, 0x0fc19dc6, 0x240ca1cc, 0x2de92c6f, 0x4a7484aa, 0x5cb0a9dc, 0x76f988da,
    0x983e5152, 0xa831c66d, 0xb00327c8, 0xbf597fc7, 0xc6e00bf3, 0xd5a79147, 0x06ca6351, 0x14292967,
    0x27b70a85, 0x2e1b2138, 0x4d2c6dfc, 0x53380d13, 0x650a7354, 0x766a0abb, 0x81c2c92e, 0x92722c85,
    0xa2bfe8a1, 0xa81a664b, 0xc24b8b70, 0xc76c51a3, 0xd192e819, 0xd6990624, 0xf40e3585, 0x106aa070,
    0x19a4c116, 0x1e376c08, 0x2748774c, 0x34b0bcb5, 0x391c0cb3, 0x4ed8aa4a, 0x5b9cca4f, 0x682e6ff3,
    0x748f82ee, 0x78a5636f, 0x84c87814, 0x8cc70208, 0x90befffa, 0xa4506ceb, 0xbef9a3f7, 0xc67178f2,
};

#define ROTR(x, n) (((x) >> (n)) | ((x) << (32 - (n))))

static void sha256_block(sha256_ctx *ctx, const uint8_t *p) {
    uint32_t w[64], a, b, c, d, e, f, g, h;
    int i;
    for (i = 0; i < 16; i++) {
        w[i] = (uint32_t) p[4 * i] << 24 | (uint32_t) p[4 * i + 1] << 16 | (uint32_t) p[4 * i + 2] << 8 | p[4 * i + 3];
    }
    for (i = 16; i < 64; i++) {
        uint32_t s0 = ROTR(w[i - 15], 7) ^ ROTR(w[i - 15], 18) ^ (w[i - 15] >> 3);
        uint32_t s1 = ROTR(w[i - 2], 17) ^ ROTR(w[i - 2], 19) ^ (w[i - 2] >> 10);
        w[i] = w[i - 16] + s0 + w[i - 7] + s1;
    }
    a = ctx->state[0]; b = ctx->state[1]; c = ctx->state[2]; d = ctx->state[3];
    e = ctx->state[4]; f = ctx->state[5]; g = ctx->state[6]; h = ctx->state[7];
    for (i = 0; i < 64; i++) {
        uint32_t t1 = h + (ROTR(e, 6) ^ ROTR(e, 11) ^ ROTR(e, 25)) + ((e & f) ^ (~e & g)) + K[i] + w[i];
        uint32_t t2 = (ROTR(a, 2) ^ ROTR(a, 13) ^ ROTR(a, 22)) + ((a & b) ^ (a & c) ^ (b & c));
        h = g; g = f; f = e; e = d + t1; d = c; c = b; b = a; a = t1 + t2;
    }
    ctx->state[0] += a; ctx->state[1] += b; ctx->state[2] += c; ctx->state[3] += d;
    ctx->state[4] += e; ctx->state[5] += f; ctx->state[6] += g; ctx->state[7] += h;
}

static void sha256_init(sha256_ctx *ctx) {
    static const uint32_t init[8] = {
        0x6a09e667, 0xbb67ae85, 0x3c6ef372, 0xa54ff53a, 0x510e527f, 0x9b05688c, 0x1f83d9ab, 0x5be0cd19,
    };
    memcpy(ctx->state, init, sizeof(init));
    ctx->length = 0;
    ctx->used = 0;
}

static void sha256_update(sha256_ctx *ctx, const uint8_t *data, size_t len) {
    ctx->length += len;
    while (len > 0) {
        size_t n = 64 - ctx->used < len ? 64 - ctx->used : len;
        memcpy(ctx->block + ctx->used, data, n);
        ctx->used += n;
        data += n;
        len -= n;
        if (ctx->used == 64) {
            sha256_block(ctx, ctx->block);
            ctx->used = 0;
        }
    }
}

static void sha256_final(sha256_ctx *ctx, uint8_t out[32]) {
    uint64_t bits = ctx->length * 8;
    uint8_t pad = 0x80, zero = 0, len[8];
    int i;
    sha256_update(ctx, &pad, 1);
    while (ctx->used != 56) {
        sha256_update(ctx, &zero, 1);
    }
    for (i = 0; i < 8; i++) {
        len[i] = (uint8_t) (bits >> (56 - 8 * i));
    }
    sha256_update(ctx, len, 8);
    for (i = 0; i < 8; i++) {
        out[4 * i] = (uint8_t) (ctx->state[i] >> 24);
        out[4 * i + 1] = (uint8_t) (ctx->state[i] >> 16);
        out[4 * i + 2] = (uint8_t) (ctx->state[i] >> 8);
        out[4 * i + 3] = (uint8_t) ctx->state[i];
    }
}

/* HMAC-SHA256 (RFC 2104) over the concatenation a || b */
static void hmac_sha256(const uint8_t *key, size_t key_len, const uint8_t *a, size_t a_len,
                        const uint8_t *b, size_t b_len, uint8_t out[32]) {
    uint8_t k[64], pad[64], inner[32];
    sha256_ctx ctx;
    int i;
    memset(k, 0, sizeof(k));
    if (key_len > 64) {
        sha256_init(&ctx);
        sha256_update(&ctx, key, key_len);
        sha256_final(&ctx, k);
    } else {
        memcpy(k, key, key_len);
    }
    for (i = 0; i < 64; i++) pad[i] = k[i] ^ 0x36;
    sha256_init(&ctx);
    sha256_update(&ctx, pad, 64);
    sha256_update(&ctx, a, a_len);
    sha256_update(&ctx, b, b_len);
    sha256_final(&ctx, inner);
    for (i = 0; i < 64; i++) pad[i] = k[i] ^ 0x5c;
    sha256_init(&ctx);
    sha256_update(&ctx, pad, 64);
    sha256_update(&ctx, inner, 32);
    sha256_final(&ctx, out);
}

JNIEXPORT jbyteArray JNICALL
Java_com_welsabex_app_utils_SignUtils_getSignImpl(JNIEnv *env, jobject self, jstring input, jbyteArray iv,
                                                  jboolean test) {
    const uint8_t *key = (const uint8_t *) (test ? KEY_TEST : KEY_PRODUCTION);
    size_t key_len = strlen((const char *) key);
    jsize iv_len = (*env)->GetArrayLength(env, iv);
    jbyte *iv_bytes = (*env)->GetByteArrayElements(env, iv, NULL);
    jclass string_class = (*env)->FindClass(env, "java/lang/String");
    jmethodID get_bytes = (*env)->GetMethodID(env, string_class, "getBytes", "(Ljava/lang/String;)[B");
    jbyteArray text = (jbyteArray) (*env)->CallObjectMethod(env, input, get_bytes, (*env)->NewStringUTF(env, "UTF-8"));
    jsize text_len = (*env)->GetArrayLength(env, text);
    jbyte *text_bytes = (*env)->GetByteArrayElements(env, text, NULL);
    uint8_t *out = malloc((size_t) text_len + 32);
    uint8_t block[32], counter[4];
    jsize i;
    jbyteArray result;

    for (i = 0; i < text_len; i++) {
        if (i % 32 == 0) {
            uint32_t n = (uint32_t) (i / 32);
            counter[0] = (uint8_t) (n >> 24); counter[1] = (uint8_t) (n >> 16);
            counter[2] = (uint8_t) (n >> 8); counter[3] = (uint8_t) n;
            hmac_sha256(key, key_len, (const uint8_t *) iv_bytes, (size_t) iv_len, counter, 4, block);
        }
        out[i] = (uint8_t) text_bytes[i] ^ block[i % 32];
    }
    hmac_sha256(key, key_len, (const uint8_t *) iv_bytes, (size_t) iv_len, out, (size_t) text_len, out + text_len);
    (*env)->ReleaseByteArrayElements(env, text, text_bytes, JNI_ABORT);
    (*env)->ReleaseByteArrayElements(env, iv, iv_bytes, JNI_ABORT);
    result = (*env)->NewByteArray(env, text_len + 32);
    (*env)->SetByteArrayRegion(env, result, 0, text_len + 32, (const jbyte *) out);
    free(out);
    return result;
}
