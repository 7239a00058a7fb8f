/*
 * A scene is a stack of cameras plus a list of layers, which the scene manager updates and draws
 * once per frame. Update advances every camera first. It then walks the layers from last to first
 * and stops after the first layer that is both enabled and blocking. Render first calls each
 * camera's own render. It then draws every layer once with no camera if there are no cameras, or
 * else draws all layers once per camera, clipped to that camera. m_AScene_new must run before
 * update or render, because both collections start null.
 */
package com.garrimex.nekodance;

class c_AScene {
    /**
     * Null until m_AScene_new creates it; its cameras are updated, rendered and then used as clip
     * regions for the layers.
     */
    c_Stack m_cameras = null;
    /**
     * List order is the draw order in p_OnRender, while p_OnUpdate2 walks it in reverse.
     */
    c_List m_layers = null;

    /**
     * delta is the millisecond count that c_ASceneManager.p_OnUpdate passes down from
     * p_ComputeDelta.
     */
    public void p_OnUpdate2(int delta) {
        bb_std_lang.pushErr();
        bb_std_lang.errInfo = "C:/MonkeyPro73b/modules/ape/ascene.monkey<40>";
        bb_std_lang.errInfo = "C:/MonkeyPro73b/modules/ape/ascene.monkey<40>";
        c_Enumerator n_enum = this.m_cameras.p_ObjectEnumerator();
        bb_std_lang.errInfo = "C:/MonkeyPro73b/modules/ape/ascene.monkey<40>";
        while (n_enum.p_HasNext()) {
            bb_std_lang.errInfo = "C:/MonkeyPro73b/modules/ape/ascene.monkey<40>";
            c_ACamera camera = n_enum.p_NextObject();
            bb_std_lang.errInfo = "C:/MonkeyPro73b/modules/ape/ascene.monkey<41>";
            camera.p_OnUpdate2(delta);
        }
        bb_std_lang.errInfo = "C:/MonkeyPro73b/modules/ape/ascene.monkey<44>";
        bb_std_lang.errInfo = "C:/MonkeyPro73b/modules/ape/ascene.monkey<44>";
        // Walks from the last layer to the first: with layers [A, B, C] where B is blocking and
        // enabled, C and B are updated and A is skipped for this frame.
        c_BackwardsEnumerator n_enum2 = this.m_layers.p_Backwards().p_ObjectEnumerator();
        bb_std_lang.errInfo = "C:/MonkeyPro73b/modules/ape/ascene.monkey<44>";
        while (n_enum2.p_HasNext()) {
            bb_std_lang.errInfo = "C:/MonkeyPro73b/modules/ape/ascene.monkey<44>";
            c_ALayer layer = n_enum2.p_NextObject();
            bb_std_lang.errInfo = "C:/MonkeyPro73b/modules/ape/ascene.monkey<45>";
            layer.p_OnUpdate3(delta, this);
            bb_std_lang.errInfo = "C:/MonkeyPro73b/modules/ape/ascene.monkey<46>";
            // The blocking layer is updated before the break, and a disabled blocking layer does
            // not stop the walk.
            if (layer.m_isBlocking && layer.m_isEnabled) {
                bb_std_lang.errInfo = "C:/MonkeyPro73b/modules/ape/ascene.monkey<47>";
                break;
            }
        }
        bb_std_lang.popErr();
    }

    /**
     * Returning 100 tells c_ASceneManager.p_OnRender that the scene is loaded; any value below 100
     * makes the manager draw a loading screen instead of the scene.
     */
    public int p_GetLoadingProgress() {
        bb_std_lang.pushErr();
        bb_std_lang.errInfo = "C:/MonkeyPro73b/modules/ape/ascene.monkey<91>";
        bb_std_lang.popErr();
        return 100;
    }

    /**
     * The manager calls this while loading when m_invokeCustomSceneLoadingRender is set; here it
     * draws nothing.
     */
    public final void p_CustomLoadingRender(int progress) {
        bb_std_lang.pushErr();
        bb_std_lang.popErr();
    }

    public void p_OnRender() {
        bb_std_lang.pushErr();
        bb_std_lang.errInfo = "C:/MonkeyPro73b/modules/ape/ascene.monkey<60>";
        bb_std_lang.errInfo = "C:/MonkeyPro73b/modules/ape/ascene.monkey<60>";
        c_Enumerator n_enum = this.m_cameras.p_ObjectEnumerator();
        bb_std_lang.errInfo = "C:/MonkeyPro73b/modules/ape/ascene.monkey<60>";
        while (n_enum.p_HasNext()) {
            bb_std_lang.errInfo = "C:/MonkeyPro73b/modules/ape/ascene.monkey<60>";
            c_ACamera camera = n_enum.p_NextObject();
            bb_std_lang.errInfo = "C:/MonkeyPro73b/modules/ape/ascene.monkey<61>";
            camera.p_OnRender();
        }
        bb_std_lang.errInfo = "C:/MonkeyPro73b/modules/ape/ascene.monkey<64>";
        // With no cameras, each layer is drawn once with a null camera and no clip is applied.
        if (this.m_cameras.p_Length2() == 0) {
            bb_std_lang.errInfo = "C:/MonkeyPro73b/modules/ape/ascene.monkey<65>";
            bb_std_lang.errInfo = "C:/MonkeyPro73b/modules/ape/ascene.monkey<65>";
            c_Enumerator7 n_enum2 = this.m_layers.p_ObjectEnumerator();
            bb_std_lang.errInfo = "C:/MonkeyPro73b/modules/ape/ascene.monkey<65>";
            while (n_enum2.p_HasNext()) {
                bb_std_lang.errInfo = "C:/MonkeyPro73b/modules/ape/ascene.monkey<65>";
                c_ALayer layer = n_enum2.p_NextObject();
                bb_std_lang.errInfo = "C:/MonkeyPro73b/modules/ape/ascene.monkey<66>";
                layer.p_OnRender2(null);
            }
        } else {
            bb_std_lang.errInfo = "C:/MonkeyPro73b/modules/ape/ascene.monkey<69>";
            bb_std_lang.errInfo = "C:/MonkeyPro73b/modules/ape/ascene.monkey<69>";
            c_Enumerator n_enum3 = this.m_cameras.p_ObjectEnumerator();
            bb_std_lang.errInfo = "C:/MonkeyPro73b/modules/ape/ascene.monkey<69>";
            while (n_enum3.p_HasNext()) {
                bb_std_lang.errInfo = "C:/MonkeyPro73b/modules/ape/ascene.monkey<69>";
                c_ACamera camera2 = n_enum3.p_NextObject();
                bb_std_lang.errInfo = "C:/MonkeyPro73b/modules/ape/ascene.monkey<70>";
                // Clip is set before this camera's layers, so every non-static layer below draws
                // inside the camera's area.
                camera2.p_ClipToCamera();
                bb_std_lang.errInfo = "C:/MonkeyPro73b/modules/ape/ascene.monkey<71>";
                bb_std_lang.errInfo = "C:/MonkeyPro73b/modules/ape/ascene.monkey<71>";
                c_Enumerator7 n_enum4 = this.m_layers.p_ObjectEnumerator();
                bb_std_lang.errInfo = "C:/MonkeyPro73b/modules/ape/ascene.monkey<71>";
                while (n_enum4.p_HasNext()) {
                    bb_std_lang.errInfo = "C:/MonkeyPro73b/modules/ape/ascene.monkey<71>";
                    c_ALayer layer2 = n_enum4.p_NextObject();
                    bb_std_lang.errInfo = "C:/MonkeyPro73b/modules/ape/ascene.monkey<72>";
                    // Static layers lift the clip, draw with a null camera and then re-apply this
                    // camera's clip for the layers after them. With 2 cameras, each layer, static
                    // or not, is drawn twice.
                    if (layer2.m_isStatic) {
                        bb_std_lang.errInfo = "C:/MonkeyPro73b/modules/ape/ascene.monkey<73>";
                        c_ACamera.m_RestoreFullScreenClip();
                        bb_std_lang.errInfo = "C:/MonkeyPro73b/modules/ape/ascene.monkey<74>";
                        layer2.p_OnRender2(null);
                        bb_std_lang.errInfo = "C:/MonkeyPro73b/modules/ape/ascene.monkey<75>";
                        camera2.p_ClipToCamera();
                    } else {
                        bb_std_lang.errInfo = "C:/MonkeyPro73b/modules/ape/ascene.monkey<77>";
                        layer2.p_OnRender2(camera2);
                    }
                }
            }
            bb_std_lang.errInfo = "C:/MonkeyPro73b/modules/ape/ascene.monkey<81>";
            // Runs after the last camera so drawing outside the scene is not confined to that
            // camera's clip.
            c_ACamera.m_RestoreFullScreenClip();
        }
        bb_std_lang.popErr();
    }

    /**
     * Creates empty collections and returns this so a caller can chain it onto new.
     */
    public final c_AScene m_AScene_new() {
        bb_std_lang.pushErr();
        bb_std_lang.errInfo = "C:/MonkeyPro73b/modules/ape/ascene.monkey<28>";
        this.m_cameras = new c_Stack().m_Stack_new();
        bb_std_lang.errInfo = "C:/MonkeyPro73b/modules/ape/ascene.monkey<29>";
        this.m_layers = new c_List().m_List_new();
        bb_std_lang.popErr();
        return this;
    }
}
