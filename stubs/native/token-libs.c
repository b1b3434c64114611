/*
 * Stand-in for the SDKs' native token libraries (libnative-lib.so of the identity-check SDK and
 * libfid-native-lib.so of the account SDK), which no registry serves. tools/native.sh builds this file into both
 * libraries for the JVM that runs the app here. Each token is the system property named after it
 * (empty when unset), so a run that talks to the server stand-ins sets the tokens they expect.
 */
#include <jni.h>

static jstring property(JNIEnv *env, const char *name) {
    jclass system = (*env)->FindClass(env, "java/lang/System");
    jmethodID get = (*env)->GetStaticMethodID(env, system, "getProperty",
                                               "(Ljava/lang/String;Ljava/lang/String;)Ljava/lang/String;");
    return (jstring) (*env)->CallStaticObjectMethod(env, system, get, (*env)->NewStringUTF(env, name),
                                                    (*env)->NewStringUTF(env, ""));
}

JNIEXPORT jstring JNICALL Java_ai_soldavik_ekyc_FIDKeys_accessTokenEkyc(JNIEnv *env, jobject self) {
    return property(env, "ekyc.vnpt.access_token");
}

JNIEXPORT jstring JNICALL Java_ai_soldavik_ekyc_FIDKeys_tokenIdEkyc(JNIEnv *env, jobject self) {
    return property(env, "ekyc.vnpt.token_id");
}

JNIEXPORT jstring JNICALL Java_ai_soldavik_ekyc_FIDKeys_tokenKeyEkyc(JNIEnv *env, jobject self) {
    return property(env, "ekyc.vnpt.token_key");
}

JNIEXPORT jstring JNICALL Java_ai_soldavik_fid_FidKey_accessTokenStringee(JNIEnv *env, jobject self) {
    return property(env, "fid.stringee.access_token");
}
