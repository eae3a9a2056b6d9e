/*
 * Stand-in for the app's native "config" library, which is missing. Config.getParam(key) returns
 * the JVM's system property "config.<key>": a setting of this machine, which the stand-in server
 * sets to its own public key. Nothing here knows or guesses the original values.
 */
#include <jni.h>
#include <stdio.h>

JNIEXPORT jstring JNICALL Java_com_brarator_utils_Config_getParam(JNIEnv *env, jclass type, jstring key) {
    jclass system = (*env)->FindClass(env, "java/lang/System");
    jmethodID getProperty = (*env)->GetStaticMethodID(env, system, "getProperty",
            "(Ljava/lang/String;)Ljava/lang/String;");
    const char *chars = (*env)->GetStringUTFChars(env, key, NULL);
    char name[256];
    snprintf(name, sizeof name, "config.%s", chars);
    (*env)->ReleaseStringUTFChars(env, key, chars);
    return (jstring) (*env)->CallStaticObjectMethod(env, system, getProperty, (*env)->NewStringUTF(env, name));
}
