/*
 * Wraps one EGL display, config, context and at most one surface for OpenGL ES 2 rendering. A
 * caller first runs an Egl_Initialize overload, which picks a config and creates a context
 * (optionally sharing another context). It then attaches a single surface (pbuffer, Surface or
 * SurfaceTexture), which also makes the context current on the calling thread. Egl_SwapBuffers and
 * Egl_SetPresentationTime act on that surface, Egl_DetachFromSurfaceTexture frees it, and
 * Egl_Terminate tears everything down. The isInitialized and isAttached flags turn repeated init,
 * attach, detach and terminate calls into no-ops.
 */
package android.slkmedia.mediastreamer.egl;

import android.graphics.SurfaceTexture;
import android.opengl.EGL14;
import android.opengl.EGLConfig;
import android.opengl.EGLContext;
import android.opengl.EGLDisplay;
import android.opengl.EGLExt;
import android.opengl.EGLSurface;
import android.util.Log;
import android.view.Surface;

public class EGL {

    private static final String TAG = "===EGL";
    /**
     * Attribute key for the Android recordable config extension; only the encoder attribute list
     * uses it.
     */
    private static final  int EGL_RECORDABLE_ANDROID = 0x3142;

    /**
     * These start as the EGL "no object" sentinels, so teardown and the attach checks can compare
     * against them.
     */
    private EGLContext eglContext = EGL14.EGL_NO_CONTEXT;
    private EGLDisplay eglDisplay = EGL14.EGL_NO_DISPLAY;
    private EGLSurface eglSurface = EGL14.EGL_NO_SURFACE;
    private EGLConfig eglConfig = null;
    /**
     * True between a completed Egl_Initialize and Egl_Terminate; attach, detach, swap and
     * terminate return early while it is false.
     */
    private boolean isInitialized = false;
    /**
     * True only while eglSurface holds a created surface that was made current; a second attach is
     * ignored until a detach.
     */
    private boolean isAttached = false;

    /**
     * Asks EGL for a single matching config and throws IllegalArgumentException if the query
     * itself fails. It returns null when the query succeeds but finds no match, and callers store
     * that null in eglConfig as is.
     */
    private EGLConfig chooseEglConfig(boolean isEncoderContext) {
        int[] configsCount = new int[1];
        EGLConfig[] configs = new EGLConfig[1];
        int[] configSpec = getAttributes(isEncoderContext);
        // Only one slot is offered, so configs[0] is EGL's first-ranked match and configsCount[0]
        // ends up as 0 or 1.
        if (!EGL14.eglChooseConfig(eglDisplay, configSpec, 0, configs, 0, configs.length,
                configsCount, 0)) {
            throw new IllegalArgumentException("Failed to choose config:" + getEGLErrorString(EGL14.eglGetError()));
        } else if (configsCount[0] > 0) {
            return configs[0];
        }
        return null;
    }

    /**
     * Both lists ask for an ES 2 renderable RGBA with 8 bits per channel and no depth or stencil
     * buffer; the encoder list also sets the recordable attribute to 1.
     */
    private int [] getAttributes(boolean isEncoderContext) {
        if (isEncoderContext) {
            return new int[]{
                    EGL14.EGL_RENDERABLE_TYPE, EGL14.EGL_OPENGL_ES2_BIT,
                    EGL14.EGL_RED_SIZE, 8,
                    EGL14.EGL_GREEN_SIZE, 8,
                    EGL14.EGL_BLUE_SIZE, 8,
                    EGL14.EGL_ALPHA_SIZE, 8,
                    EGL14.EGL_DEPTH_SIZE, 0,
                    EGL14.EGL_STENCIL_SIZE, 0,
                    EGL_RECORDABLE_ANDROID, 1,
                    EGL14.EGL_NONE
            };
        } else {
            return new int[]{
                    EGL14.EGL_RENDERABLE_TYPE, EGL14.EGL_OPENGL_ES2_BIT,
                    EGL14.EGL_RED_SIZE, 8,
                    EGL14.EGL_GREEN_SIZE, 8,
                    EGL14.EGL_BLUE_SIZE, 8,
                    EGL14.EGL_ALPHA_SIZE, 8,
                    EGL14.EGL_DEPTH_SIZE, 0,
                    EGL14.EGL_STENCIL_SIZE, 0,
                    EGL14.EGL_NONE
            };
        }
    }

    /**
     * Turns an eglGetError code into its constant name for exception messages; unlisted codes come
     * back as hex, e.g. 12345 gives "0x3039".
     */
    private String getEGLErrorString(int code) {
        String codeStr = "";
        switch (code) {
            case EGL14.EGL_SUCCESS:
                codeStr = "EGL_SUCCESS";
                break;
            case EGL14.EGL_NOT_INITIALIZED:
                codeStr = "EGL_NOT_INITIALIZED";
                break;
            case EGL14.EGL_BAD_ACCESS:
                codeStr = "EGL_BAD_ACCESS";
                break;
            case EGL14.EGL_BAD_ALLOC:
                codeStr = "EGL_BAD_ALLOC";
                break;
            case EGL14.EGL_BAD_ATTRIBUTE:
                codeStr = "EGL_BAD_ATTRIBUTE";
                break;
            case EGL14.EGL_BAD_CONFIG:
                codeStr = "EGL_BAD_CONFIG";
                break;
            case EGL14.EGL_BAD_CONTEXT:
                codeStr = "EGL_BAD_CONTEXT";
                break;
            case EGL14.EGL_BAD_CURRENT_SURFACE:
                codeStr = "EGL_BAD_CURRENT_SURFACE";
                break;
            case EGL14.EGL_BAD_DISPLAY:
                codeStr = "EGL_BAD_DISPLAY";
                break;
            case EGL14.EGL_BAD_MATCH:
                codeStr = "EGL_BAD_MATCH";
                break;
            case EGL14.EGL_BAD_NATIVE_PIXMAP:
                codeStr = "EGL_BAD_NATIVE_PIXMAP";
                break;
            case EGL14.EGL_BAD_NATIVE_WINDOW:
                codeStr = "EGL_BAD_NATIVE_WINDOW";
                break;
            case EGL14.EGL_BAD_PARAMETER:
                codeStr = "EGL_BAD_PARAMETER";
                break;
            case EGL14.EGL_BAD_SURFACE:
                codeStr = "EGL_BAD_SURFACE";
                break;
            case EGL14.EGL_CONTEXT_LOST:
                codeStr = "EGL_CONTEXT_LOST";
                break;
            default:
                codeStr = "0x" + Integer.toHexString(code);
                break;
        }
        return codeStr;
    }

    /**
     * Creates a width x height pbuffer and makes the context current on it for off-screen
     * rendering, doing nothing unless initialized and not yet attached. On failure the exception
     * is only printed, any created surface is destroyed and isAttached stays false, so the caller
     * gets no error and later swaps are skipped.
     */
    public void Egl_AttachToOffScreenSurface(int width, int height) {
        if(!isInitialized) {
            return;
        }
        if(isAttached) {
            return;
        }

        final int[] attrib_list = new int[] {
                EGL14.EGL_WIDTH,width,
                EGL14.EGL_HEIGHT,height,
                EGL14.EGL_NONE
        };
        eglSurface = EGL14.eglCreatePbufferSurface(eglDisplay , eglConfig,attrib_list,0);
        try {
            if (eglSurface == null || eglSurface == EGL14.EGL_NO_SURFACE) {
                final int error = EGL14.eglGetError();
                throw new RuntimeException("GL error:" + getEGLErrorString(error));
            }

            // make the new surface current
            if (!EGL14.eglMakeCurrent(eglDisplay, eglSurface, eglSurface, eglContext)) {
                throw new RuntimeException("GL Make current Error" + getEGLErrorString(EGL14.eglGetError()));
            }
        } catch (Exception e) {
            e.printStackTrace();
            // Covers the case where creation worked but eglMakeCurrent failed, so no surface
            // outlives the reset to EGL_NO_SURFACE below.
            if (eglSurface != null && eglSurface != EGL14.EGL_NO_SURFACE) {
                EGL14.eglDestroySurface(eglDisplay, eglSurface);
            }
            eglSurface = EGL14.EGL_NO_SURFACE;
            return;
        }
        isAttached = true;
        Log.d(TAG, "Egl_AttachToOffScreenSurface");
    }

    /**
     * Same flow and failure handling as the off-screen attach, but wraps a window Surface with an
     * empty attribute list.
     */
    public void Egl_AttachToSurface(Surface surface) {
        if(!isInitialized) {
            return;
        }
        if(isAttached) {
            return;
        }

        final int[] attrib_list = new int[]{
                EGL14.EGL_NONE
        };
        eglSurface = EGL14.eglCreateWindowSurface(eglDisplay, eglConfig, surface, attrib_list, 0);
        try {
            if (eglSurface == null || eglSurface == EGL14.EGL_NO_SURFACE) {
                final int error = EGL14.eglGetError();
                throw new RuntimeException("GL error:" + getEGLErrorString(error));
            }

            // make the new surface current
            if (!EGL14.eglMakeCurrent(eglDisplay, eglSurface, eglSurface, eglContext)) {
                throw new RuntimeException("GL Make current Error" + getEGLErrorString(EGL14.eglGetError()));
            }
        } catch (Exception e) {
            e.printStackTrace();
            if (eglSurface != null && eglSurface != EGL14.EGL_NO_SURFACE) {
                EGL14.eglDestroySurface(eglDisplay, eglSurface);
            }
            eglSurface = EGL14.EGL_NO_SURFACE;
            return;
        }
        isAttached = true;
        Log.d(TAG, "Egl_AttachToSurface");
    }

    /**
     * Same as Egl_AttachToSurface, but a SurfaceTexture serves as the native window, so frames
     * swapped here go to that texture's consumer.
     */
    public void Egl_AttachToSurfaceTexture(SurfaceTexture surfaceTexture) {
        if(!isInitialized) {
            return;
        }
        if(isAttached) {
            return;
        }

        final int[] attrib_list = new int[]{
                EGL14.EGL_NONE
        };
        eglSurface = EGL14.eglCreateWindowSurface(eglDisplay, eglConfig, surfaceTexture, attrib_list, 0);
        try {
            if (eglSurface == null || eglSurface == EGL14.EGL_NO_SURFACE) {
                final int error = EGL14.eglGetError();
                throw new RuntimeException("GL error:" + getEGLErrorString(error));
            }

            // attach to our texture
            if (!EGL14.eglMakeCurrent(eglDisplay, eglSurface, eglSurface, eglContext)) {
                throw new RuntimeException("GL Make current Error" + getEGLErrorString(EGL14.eglGetError()));
            }
        } catch (Exception e) {
            e.printStackTrace();
            if (eglSurface != null && eglSurface != EGL14.EGL_NO_SURFACE) {
                EGL14.eglDestroySurface(eglDisplay, eglSurface);
            }
            eglSurface = EGL14.EGL_NO_SURFACE;
            return;
        }
        isAttached = true;
        Log.d(TAG, "Egl_AttachToSurfaceTexture");
    }

    /**
     * Destroys whichever surface is attached, pbuffer or window, whatever the name says. It does
     * not unbind the surface from the thread; Egl_Terminate does that first.
     */
    public void Egl_DetachFromSurfaceTexture() {
        if(!isInitialized) {
            return;
        }
        if(!isAttached) {
            return;

        }
        EGL14.eglDestroySurface(eglDisplay, eglSurface);
        eglSurface = EGL14.EGL_NO_SURFACE;
        isAttached = false;
        Log.d(TAG, "Egl_DetachFromSurfaceTexture");
    }

    /**
     * Sets up the default display and an ES 2 context with the non-encoder config and no sharing.
     * Creating the context does not make it current; an attach call does that.
     */
    public void Egl_Initialize() {
        if(isInitialized) {
            return;
        }
        eglDisplay = EGL14.eglGetDisplay(EGL14.EGL_DEFAULT_DISPLAY);
        int[] version = new int[2];
        EGL14.eglInitialize(eglDisplay, version, 0, version, 1);
        eglConfig = chooseEglConfig(false);
        int[] context_attrib_list = new int[] {
                EGL14.EGL_CONTEXT_CLIENT_VERSION, 2,
                EGL14.EGL_NONE
        };
        eglContext = EGL14.eglCreateContext(eglDisplay, eglConfig, EGL14.EGL_NO_CONTEXT, context_attrib_list, 0);
        isInitialized =true;
        Log.d(TAG, "Egl_Initialize");
    }

    /**
     * If already initialized, only the attach step runs, and that step is also skipped when a
     * surface is already attached.
     */
    public void Egl_Initialize(SurfaceTexture st) {
        Egl_Initialize();
        Egl_AttachToSurfaceTexture(st);
    }

    /**
     * Works like the no-argument form, but the new context shares GL objects with sharedeglContext
     * (null means no sharing), and isEncoderContext selects the recordable config.
     */
    public void Egl_Initialize(EGLContext sharedeglContext, boolean isEncoderContext) {
        if(isInitialized) {
            return;
        }
        if(sharedeglContext == null) {
            sharedeglContext = EGL14.EGL_NO_CONTEXT;
        }
        eglDisplay = EGL14.eglGetDisplay(EGL14.EGL_DEFAULT_DISPLAY);
        int[] version = new int[2];
        EGL14.eglInitialize(eglDisplay, version, 0, version, 1);
        eglConfig = chooseEglConfig(isEncoderContext);
        int[] context_attrib_list = new int[] {
                EGL14.EGL_CONTEXT_CLIENT_VERSION, 2,
                EGL14.EGL_NONE
        };
        eglContext = EGL14.eglCreateContext(eglDisplay, eglConfig, sharedeglContext, context_attrib_list, 0);
        isInitialized = true;
        Log.d(TAG, "Egl_Initialize");
    }

    /**
     * Stamps the next swap of the attached surface with a presentation time in nanoseconds. It has
     * no state guard, so call it after an attach and before Egl_SwapBuffers.
     */
    public void Egl_SetPresentationTime(long timeStampNS) {
        EGLExt.eglPresentationTimeANDROID(eglDisplay , eglSurface,timeStampNS);
    }

    /**
     * Posts the rendered frame to the attached surface; the call is skipped when not initialized
     * or not attached.
     */
    public void Egl_SwapBuffers() {
        if(!isInitialized) return;
        if(!isAttached) return;
        EGL14.eglSwapBuffers(eglDisplay,eglSurface);
    }

    public void Egl_Terminate() {
        if(!isInitialized) {
            return;
        }
        // Releases the current binding first, so the surface and context destroyed next are freed
        // at once instead of lingering while current.
        EGL14.eglMakeCurrent(eglDisplay, EGL14.EGL_NO_SURFACE, EGL14.EGL_NO_SURFACE, EGL14.EGL_NO_CONTEXT);
        Egl_DetachFromSurfaceTexture();
        EGL14.eglDestroyContext(eglDisplay, eglContext);
        EGL14.eglTerminate(eglDisplay);
        // Resetting to the sentinels lets a later Egl_Initialize start over from nothing.
        eglContext = EGL14.EGL_NO_CONTEXT;
        eglDisplay = EGL14.EGL_NO_DISPLAY;
        eglConfig = null;
        isInitialized = false;
        Log.d(TAG, "Egl_Terminate");
    }

    /**
     * Pass this handle as sharedeglContext to let another EGL instance share this one's GL
     * objects; it is EGL_NO_CONTEXT before init and after terminate.
     */
    public EGLContext getEGLContext() {
        return eglContext;
    }
}
