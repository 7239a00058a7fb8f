/*
 * Runs the application around one current scene by forwarding frame time on update and choosing
 * what to draw on render. p_OnUpdate measures the milliseconds since the last update and passes
 * them to the scene, unless a configured cap on that delta is reached. p_OnRender clears the
 * screen, then shows a loading screen while the scene reports progress under 100. Once progress
 * reaches 100, it runs the loaded hook once and resets the timer. With off-screen rendering on, it
 * first spends one frame on the image library's off-screen pass before drawing the scene.
 * Switching scenes fetches a new scene and re-arms these flags, so the same sequence repeats.
 */
package com.garrimex.nekodance;

class c_ASceneManager extends c_App {
    /**
     * Set by the constructor, so the most recently constructed manager is the one m_GetInstance
     * returns.
     */
    static c_ASceneManager m_instance = null;
    /**
     * Static and false by default; picks the scene's p_CustomLoadingRender over the manager's
     * p_RenderLoadingScreen.
     */
    static boolean m_invokeCustomSceneLoadingRender;

    /**
     * Null means update and render do nothing beyond clearing the screen.
     */
    c_AScene m_currentScene = null;
    /**
     * Millisecond timestamp that the next delta is measured from; reset on load, resume and each
     * delta computation.
     */
    int m_timeLastUpdate = 0;
    /**
     * True from construction or a scene switch until the first render that sees progress 100.
     */
    boolean m_doOnSceneLoaded = false;
    int m_deltaTime = 0;
    /**
     * False means the next loaded frame runs the off-screen pass instead of drawing the scene.
     */
    boolean m_isFullyLoaded = false;
    /**
     * -1 disables the delta cap in p_OnUpdate.
     */
    int m_maxDeltaDelay = 0;
    int m_clearColor_R = 0;
    int m_clearColor_G = 0;
    int m_clearColor_B = 0;
    boolean m_doRenderOffScreen = false;
    /**
     * Static, false by default; when true, switching scenes first calls
     * c_AImageLibrary.m_DestroyImages.
     */
    static boolean m_destroyImagesOnSwitchScene;

    /**
     * Calls super before registering the instance, and starts the timer here so the first delta is
     * measured from construction.
     */
    public final c_ASceneManager m_ASceneManager_new() {
        bb_std_lang.pushErr();
        bb_std_lang.errInfo = "C:/MonkeyPro73b/modules/ape/ascenemanager.monkey<49>";
        super.m_App_new();
        bb_std_lang.errInfo = "C:/MonkeyPro73b/modules/ape/ascenemanager.monkey<50>";
        m_instance = this;
        bb_std_lang.errInfo = "C:/MonkeyPro73b/modules/ape/ascenemanager.monkey<51>";
        this.m_currentScene = null;
        bb_std_lang.errInfo = "C:/MonkeyPro73b/modules/ape/ascenemanager.monkey<52>";
        this.m_timeLastUpdate = bb_app.g_Millisecs();
        bb_std_lang.errInfo = "C:/MonkeyPro73b/modules/ape/ascenemanager.monkey<53>";
        this.m_doOnSceneLoaded = true;
        bb_std_lang.errInfo = "C:/MonkeyPro73b/modules/ape/ascenemanager.monkey<54>";
        this.m_deltaTime = 0;
        bb_std_lang.errInfo = "C:/MonkeyPro73b/modules/ape/ascenemanager.monkey<55>";
        this.m_isFullyLoaded = false;
        bb_std_lang.errInfo = "C:/MonkeyPro73b/modules/ape/ascenemanager.monkey<56>";
        this.m_maxDeltaDelay = -1;
        bb_std_lang.errInfo = "C:/MonkeyPro73b/modules/ape/ascenemanager.monkey<58>";
        this.m_clearColor_R = 0;
        bb_std_lang.errInfo = "C:/MonkeyPro73b/modules/ape/ascenemanager.monkey<59>";
        this.m_clearColor_G = 0;
        bb_std_lang.errInfo = "C:/MonkeyPro73b/modules/ape/ascenemanager.monkey<60>";
        this.m_clearColor_B = 0;
        bb_std_lang.errInfo = "C:/MonkeyPro73b/modules/ape/ascenemanager.monkey<61>";
        this.m_doRenderOffScreen = true;
        bb_std_lang.popErr();
        return this;
    }

    /**
     * If m_timeLastUpdate is 1000 and Millisecs returns 1016, the delta is 16 and the timestamp
     * becomes the current time.
     */
    public final int p_ComputeDelta() {
        bb_std_lang.pushErr();
        bb_std_lang.errInfo = "C:/MonkeyPro73b/modules/ape/ascenemanager.monkey<134>";
        this.m_deltaTime = bb_app.g_Millisecs() - this.m_timeLastUpdate;
        bb_std_lang.errInfo = "C:/MonkeyPro73b/modules/ape/ascenemanager.monkey<135>";
        this.m_timeLastUpdate = bb_app.g_Millisecs();
        bb_std_lang.errInfo = "C:/MonkeyPro73b/modules/ape/ascenemanager.monkey<137>";
        bb_std_lang.popErr();
        return this.m_deltaTime;
    }

    @Override
    public int p_OnUpdate() {
        bb_std_lang.pushErr();
        bb_std_lang.errInfo = "C:/MonkeyPro73b/modules/ape/ascenemanager.monkey<149>";
        p_ComputeDelta();
        bb_std_lang.errInfo = "C:/MonkeyPro73b/modules/ape/ascenemanager.monkey<150>";
        // With a cap of 100 and a delta of 150, the scene is not updated and -1 is returned. The
        // timer has already moved on, so those 150 ms are dropped rather than carried to the next
        // frame.
        if (this.m_maxDeltaDelay != -1 && this.m_deltaTime >= this.m_maxDeltaDelay) {
            bb_std_lang.errInfo = "C:/MonkeyPro73b/modules/ape/ascenemanager.monkey<150>";
            bb_std_lang.popErr();
            return -1;
        }
        bb_std_lang.errInfo = "C:/MonkeyPro73b/modules/ape/ascenemanager.monkey<152>";
        if (this.m_currentScene != null) {
            bb_std_lang.errInfo = "C:/MonkeyPro73b/modules/ape/ascenemanager.monkey<152>";
            this.m_currentScene.p_OnUpdate2(this.m_deltaTime);
        }
        bb_std_lang.errInfo = "C:/MonkeyPro73b/modules/ape/ascenemanager.monkey<153>";
        bb_std_lang.popErr();
        return 0;
    }

    /**
     * Draws nothing here; a loading frame shows only the cleared screen unless this is overridden.
     */
    public void p_RenderLoadingScreen(int progress) {
        bb_std_lang.pushErr();
        bb_std_lang.popErr();
    }

    /**
     * Called once per scene load from p_OnRender; empty here.
     */
    public final void p_OnSceneLoaded() {
        bb_std_lang.pushErr();
        bb_std_lang.popErr();
    }

    @Override
    public int p_OnRender() {
        bb_std_lang.pushErr();
        bb_std_lang.errInfo = "C:/MonkeyPro73b/modules/ape/ascenemanager.monkey<164>";
        // Clears the whole screen every frame, including loading frames, using the configured
        // clear color.
        bb_graphics.g_Cls(this.m_clearColor_R, this.m_clearColor_G, this.m_clearColor_B);
        bb_std_lang.errInfo = "C:/MonkeyPro73b/modules/ape/ascenemanager.monkey<165>";
        if (this.m_currentScene != null) {
            bb_std_lang.errInfo = "C:/MonkeyPro73b/modules/ape/ascenemanager.monkey<166>";
            int progress = this.m_currentScene.p_GetLoadingProgress();
            bb_std_lang.errInfo = "C:/MonkeyPro73b/modules/ape/ascenemanager.monkey<167>";
            // While progress is below 100, the loaded hook is not run and the scene is not
            // rendered.
            if (progress < 100) {
                bb_std_lang.errInfo = "C:/MonkeyPro73b/modules/ape/ascenemanager.monkey<168>";
                if (m_invokeCustomSceneLoadingRender) {
                    bb_std_lang.errInfo = "C:/MonkeyPro73b/modules/ape/ascenemanager.monkey<169>";
                    this.m_currentScene.p_CustomLoadingRender(progress);
                } else {
                    bb_std_lang.errInfo = "C:/MonkeyPro73b/modules/ape/ascenemanager.monkey<171>";
                    p_RenderLoadingScreen(progress);
                }
            } else {
                bb_std_lang.errInfo = "C:/MonkeyPro73b/modules/ape/ascenemanager.monkey<174>";
                if (this.m_doOnSceneLoaded) {
                    bb_std_lang.errInfo = "C:/MonkeyPro73b/modules/ape/ascenemanager.monkey<175>";
                    p_OnSceneLoaded();
                    bb_std_lang.errInfo = "C:/MonkeyPro73b/modules/ape/ascenemanager.monkey<176>";
                    this.m_doOnSceneLoaded = false;
                    bb_std_lang.errInfo = "C:/MonkeyPro73b/modules/ape/ascenemanager.monkey<177>";
                    // Resets timing so the next update's delta leaves out the load time: without
                    // this, a 3000 ms load would reach the scene as one 3000 ms delta.
                    this.m_timeLastUpdate = bb_app.g_Millisecs();
                    bb_std_lang.errInfo = "C:/MonkeyPro73b/modules/ape/ascenemanager.monkey<178>";
                    this.m_deltaTime = 0;
                }
                bb_std_lang.errInfo = "C:/MonkeyPro73b/modules/ape/ascenemanager.monkey<180>";
                if (this.m_doRenderOffScreen) {
                    bb_std_lang.errInfo = "C:/MonkeyPro73b/modules/ape/ascenemanager.monkey<181>";
                    if (this.m_isFullyLoaded) {
                        bb_std_lang.errInfo = "C:/MonkeyPro73b/modules/ape/ascenemanager.monkey<183>";
                        this.m_currentScene.p_OnRender();
                    } else {
                        bb_std_lang.errInfo = "C:/MonkeyPro73b/modules/ape/ascenemanager.monkey<186>";
                        // On the first loaded frame, the off-screen pass runs and a full-screen
                        // rectangle in the clear color covers whatever it drew. The loading screen
                        // is then drawn with progress 100, and the scene first renders on the next
                        // frame.
                        c_AImageLibrary.m_RenderOffScreen();
                        bb_std_lang.errInfo = "C:/MonkeyPro73b/modules/ape/ascenemanager.monkey<188>";
                        bb_graphics.g_SetColor(this.m_clearColor_R, this.m_clearColor_G, this.m_clearColor_B);
                        bb_std_lang.errInfo = "C:/MonkeyPro73b/modules/ape/ascenemanager.monkey<189>";
                        bb_graphics.g_DrawRect(0.0f, 0.0f, bb_graphics.g_DeviceWidth(), bb_graphics.g_DeviceHeight());
                        bb_std_lang.errInfo = "C:/MonkeyPro73b/modules/ape/ascenemanager.monkey<190>";
                        // Set before the loading render so the very next frame takes the
                        // p_OnRender branch of the scene.
                        this.m_isFullyLoaded = true;
                        bb_std_lang.errInfo = "C:/MonkeyPro73b/modules/ape/ascenemanager.monkey<191>";
                        // Restores white so later drawing is not tinted by the clear color.
                        bb_graphics.g_SetColor(255.0f, 255.0f, 255.0f);
                        bb_std_lang.errInfo = "C:/MonkeyPro73b/modules/ape/ascenemanager.monkey<192>";
                        if (m_invokeCustomSceneLoadingRender) {
                            bb_std_lang.errInfo = "C:/MonkeyPro73b/modules/ape/ascenemanager.monkey<193>";
                            this.m_currentScene.p_CustomLoadingRender(progress);
                        } else {
                            bb_std_lang.errInfo = "C:/MonkeyPro73b/modules/ape/ascenemanager.monkey<195>";
                            p_RenderLoadingScreen(progress);
                        }
                    }
                } else {
                    bb_std_lang.errInfo = "C:/MonkeyPro73b/modules/ape/ascenemanager.monkey<200>";
                    // With off-screen rendering off, the scene is drawn directly as soon as it
                    // reports 100.
                    this.m_currentScene.p_OnRender();
                }
            }
        }
        bb_std_lang.errInfo = "C:/MonkeyPro73b/modules/ape/ascenemanager.monkey<206>";
        bb_std_lang.popErr();
        return 0;
    }

    @Override
    public final int p_OnSuspend() {
        bb_std_lang.pushErr();
        bb_std_lang.errInfo = "C:/MonkeyPro73b/modules/ape/ascenemanager.monkey<215>";
        bb_std_lang.popErr();
        return 0;
    }

    @Override
    public final int p_OnResume() {
        bb_std_lang.pushErr();
        bb_std_lang.errInfo = "C:/MonkeyPro73b/modules/ape/ascenemanager.monkey<224>";
        this.m_timeLastUpdate = bb_app.g_Millisecs();
        bb_std_lang.errInfo = "C:/MonkeyPro73b/modules/ape/ascenemanager.monkey<225>";
        bb_std_lang.popErr();
        return 0;
    }

    /**
     * Stored values feed g_Cls and the covering rectangle; they are passed through unchecked.
     */
    public final void p_SetClearColor(int r, int g, int b) {
        bb_std_lang.pushErr();
        bb_std_lang.errInfo = "C:/MonkeyPro73b/modules/ape/ascenemanager.monkey<111>";
        this.m_clearColor_R = r;
        bb_std_lang.errInfo = "C:/MonkeyPro73b/modules/ape/ascenemanager.monkey<112>";
        this.m_clearColor_G = g;
        bb_std_lang.errInfo = "C:/MonkeyPro73b/modules/ape/ascenemanager.monkey<113>";
        this.m_clearColor_B = b;
        bb_std_lang.popErr();
    }

    /**
     * Null here; c_NekoDance overrides it to build the scene for the id.
     */
    public c_AScene p_GetScene(int id) {
        bb_std_lang.pushErr();
        bb_std_lang.errInfo = "C:/MonkeyPro73b/modules/ape/ascenemanager.monkey<80>";
        bb_std_lang.popErr();
        return null;
    }

    /**
     * Returns null for every id.
     */
    public final c_AScene p_GetScene2(String id) {
        bb_std_lang.pushErr();
        bb_std_lang.errInfo = "C:/MonkeyPro73b/modules/ape/ascenemanager.monkey<91>";
        bb_std_lang.popErr();
        return null;
    }

    /**
     * Order matters: images are destroyed, if enabled, before the new scene is built. The scene is
     * then replaced and the loaded flags re-armed, so the next renders show loading, then the
     * hook, then the off-screen pass. A null scene from p_GetScene leaves the manager idle.
     */
    public final void p_SwitchToScene(int id) {
        bb_std_lang.pushErr();
        bb_std_lang.errInfo = "C:/MonkeyPro73b/modules/ape/ascenemanager.monkey<248>";
        bb_std_lang.print("ASceneManager.SwitchToScene");
        bb_std_lang.errInfo = "C:/MonkeyPro73b/modules/ape/ascenemanager.monkey<249>";
        if (m_destroyImagesOnSwitchScene) {
            bb_std_lang.errInfo = "C:/MonkeyPro73b/modules/ape/ascenemanager.monkey<250>";
            c_AImageLibrary.m_DestroyImages();
        }
        bb_std_lang.errInfo = "C:/MonkeyPro73b/modules/ape/ascenemanager.monkey<252>";
        this.m_currentScene = p_GetScene(id);
        bb_std_lang.errInfo = "C:/MonkeyPro73b/modules/ape/ascenemanager.monkey<253>";
        this.m_doOnSceneLoaded = true;
        bb_std_lang.errInfo = "C:/MonkeyPro73b/modules/ape/ascenemanager.monkey<254>";
        this.m_isFullyLoaded = false;
        bb_std_lang.popErr();
    }

    /**
     * Same sequence as p_SwitchToScene but keyed by string and without the log print.
     */
    public final void p_SwitchToScene2(String id) {
        bb_std_lang.pushErr();
        bb_std_lang.errInfo = "C:/MonkeyPro73b/modules/ape/ascenemanager.monkey<262>";
        if (m_destroyImagesOnSwitchScene) {
            bb_std_lang.errInfo = "C:/MonkeyPro73b/modules/ape/ascenemanager.monkey<263>";
            c_AImageLibrary.m_DestroyImages();
        }
        bb_std_lang.errInfo = "C:/MonkeyPro73b/modules/ape/ascenemanager.monkey<265>";
        this.m_currentScene = p_GetScene2(id);
        bb_std_lang.errInfo = "C:/MonkeyPro73b/modules/ape/ascenemanager.monkey<266>";
        this.m_doOnSceneLoaded = true;
        bb_std_lang.errInfo = "C:/MonkeyPro73b/modules/ape/ascenemanager.monkey<267>";
        this.m_isFullyLoaded = false;
        bb_std_lang.popErr();
    }

    /**
     * Returns the last constructed manager, or null if none has been constructed.
     */
    public static c_ASceneManager m_GetInstance() {
        bb_std_lang.pushErr();
        bb_std_lang.errInfo = "C:/MonkeyPro73b/modules/ape/ascenemanager.monkey<69>";
        bb_std_lang.popErr();
        return m_instance;
    }
}
