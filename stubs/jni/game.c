/*
 * Stand-in for the game's native engine (libgame.so), which is not in this repository.
 * It prints each event that reaches it and hands the event back to JavaEvent, as the engine
 * does for its own events.
 */
#include <jni.h>
#include <stdio.h>

JNIEXPORT void JNICALL Java_com_game_jni_MiscHelper_nativeDispatchEvent(
        JNIEnv *env, jclass cls, jstring evName, jstring msg, jboolean atOnce) {
    const char *name = (*env)->GetStringUTFChars(env, evName, NULL);
    const char *text = (*env)->GetStringUTFChars(env, msg, NULL);
    printf("engine: %s %s %s\n", name, text, atOnce ? "true" : "false");
    fflush(stdout);
    (*env)->ReleaseStringUTFChars(env, evName, name);
    (*env)->ReleaseStringUTFChars(env, msg, text);

    jclass javaEvent = (*env)->FindClass(env, "org/cocos2dx/lib/JavaEvent");
    jmethodID getInstance = (*env)->GetStaticMethodID(env, javaEvent, "getInstance",
            "()Lorg/cocos2dx/lib/JavaEvent;");
    jmethodID dispatchEvent = (*env)->GetMethodID(env, javaEvent, "dispatchEvent",
            "(Ljava/lang/String;Ljava/lang/Object;)V");
    jobject instance = (*env)->CallStaticObjectMethod(env, javaEvent, getInstance);
    (*env)->CallVoidMethod(env, instance, dispatchEvent, evName, msg);
}
