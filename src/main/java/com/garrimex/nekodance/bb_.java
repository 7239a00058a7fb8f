/*
 * Brings the game up in two steps. bbInit gives the static fields of many classes their starting
 * values and builds a few shared objects. bbMain then starts the FlurryClass session, calls
 * extraAndroid.FetchLastKnownLocation and constructs the c_NekoDance object. bbMain passes
 * bb_nekodance.g_FLURRY_ID, which bbInit assigns, so bbInit has to run before bbMain. Both methods
 * return 0.
 */
package com.garrimex.nekodance;

class bb_ {
    /**
     * An errInfo assignment comes before each step, and the whole body sits between pushErr and
     * popErr, which must stay paired on the single return path. The c_NekoDance object is
     * constructed but not stored in any field here.
     */
    static public int bbMain() {
        bb_std_lang.pushErr();
        bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/main.monkey<27>";
        FlurryClass.OnStartSession(bb_nekodance.g_FLURRY_ID);
        bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/main.monkey<31>";
        extraAndroid.FetchLastKnownLocation();
        bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/main.monkey<38>";
        new c_NekoDance().m_NekoDance_new();
        bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/main.monkey<39>";
        bb_std_lang.popErr();
        return 0;
    }
    /**
     * Most fields go back to null, false, 0 or an empty string. The objects built here are the
     * graphics context, the async source stack, the tween equation instances and an empty skins
     * array.
     */
    static public int bbInit() {
        bb_nekodance.g_FLURRY_ID="YOUR_FLURRY_API_KEY";
        bb_app.g__app=null;
        bb_app.g__delegate=null;
        bb_app.g__game=BBGame.Game();
        c_ASceneManager.m_instance=null;
        bb_graphics.g_device=null;
        // The context object exists from the start, although g_device and g_renderDevice stay null
        // here.
        bb_graphics.g_context=new c_GraphicsContext().m_GraphicsContext_new();
        c_Image.m_DefaultFlags=0;
        bb_audio.g_device=null;
        bb_input.g_device=null;
        bb_graphics.g_renderDevice=null;
        c_Stack.m_NIL=null;
        // The seed starts fixed, so unless something reassigns it, every launch begins the random
        // sequence from 1234.
        bb_random.g_Seed=1234;
        c_ADrawable.m_draggableLock=false;
        c_ASceneManager.m_invokeCustomSceneLoadingRender=false;
        c_AImageLibrary.m_library=null;
        bb_app.g__updateRate=0;
        c_AScreenUtil.m_isComputed=false;
        c_AScreenUtil.m_orientation=1;
        c_AScreenUtil.m_gfxScale=0.0f;
        c_AScreenUtil.m_resourcePrefix="";
        c_AScreenUtil.m_supportHiMode=false;
        c_NekoDance.m_background=null;
        bb_nekodance.g_SPECIAL_HI_MODE_CHECKED=false;
        bb_nekodance.g_SPECIAL_HI_MODE=false;
        bb_nekodance.g_SPECIAL_HI_MODE_X_RATIO=0.0f;
        bb_nekodance.g_SPECIAL_HI_MODE_Y_RATIO=0.0f;
        // Empty arrays rather than null let code read .length or loop over these lists, giving
        // zero iterations, before real data arrives.
        c_SessionData.m_bodies=bb_std_lang.emptyStringArray;
        c_SessionData.m_bordes=bb_std_lang.emptyStringArray;
        c_SessionData.m_accessories=bb_std_lang.emptyStringArray;
        c_SessionData.m_skins=new c_RGB[0];
        c_SessionData.m_isInputOpened=false;
        c_SessionData.m_forceNekopet=false;
        c_SessionData.m_isFromCredits=false;
        c_SessionData.m_localRanking=null;
        c_AUserData.m_data=null;
        c_AUserData.m__pass="";
        c_NekoDance.m_gatoNet=null;
        c_NekoDance.m_fontPuntaje=null;
        c_NekoDance.m_fontPoplar36=null;
        c_NekoDance.m_fontPoplar48=null;
        c_SessionData.m_toMenuFromGame=false;
        c_ASceneManager.m_destroyImagesOnSwitchScene=true;
        c_AAudioPlayer.m_fxMap=null;
        c_AAudioPlayer.m_disableMusic=false;
        c_AAudioPlayer.m_mutedBgMusic=false;
        c_AAudioPlayer.m_mutedFx=false;
        c_AAudioPlayer.m_fxFormat="";
        c_AAudioPlayer.m_musicFormat="";
        c_SessionData.m_indexCuerpo=0;
        c_SessionData.m_indexAccesorio=0;
        c_SessionData.m_indexSkin=0;
        c_SessionData.m_admob=null;
        bb_asyncevent.g__current=null;
        // g__sources must exist before any async source is added, because bb_asyncevent
        // dereferences it directly in its add, remove and update calls.
        bb_asyncevent.g__sources=new c_Stack2().m_Stack_new();
        c_Stack2.m_NIL=null;
        bb_nekodance.g_PCMODE_ON=false;
        bb_nekodance.g_PCMODE_HI_MODE=false;
        bb_nekodance.g_PCMODE_PORTRAIT_WIDTH=0.0f;
        bb_nekodance.g_PCMODE_HI_MODE_X_RATIO=0.0f;
        bb_nekodance.g_PCMODE_PORTRAIT_HEIGHT=0.0f;
        bb_nekodance.g_PCMODE_HI_MODE_Y_RATIO=0.0f;
        // Each tween equation object is created once and shared through a static field of
        // c_ATween; Elastic, Quint, Bounce and Quad are built further down.
        c_ATween.m_Linear=new c_ATweenEquationCallLinear().m_ATweenEquationCallLinear_new();
        c_Gato.m_GATO_PLAYER=2;
        // GATO_GUIA and GATO_IDLE both hold 0, so a state check against either constant matches
        // both.
        c_Gato.m_GATO_GUIA=0;
        c_Gato.m_GATO_IDLE=0;
        c_Gato.m_GATO_DANCER=1;
        c_SessionData.m_sceneScale=1.0f;
        c_ATween.m_Elastic=new c_ATweenEquationElastic().m_ATweenEquationElastic_new();
        bb_nekodance.g_PCMODE_USERNAME_LABEL=null;
        c_AAudioPlayer.m_currentBgMusic="";
        c_Stack3.m_NIL=null;
        c_DanceStep.m_previousMovement=-1;
        c_AGestures.m_initDone=false;
        c_AGestures.m_touchUpTime=0;
        c_AGestures.m_gestureStarted=false;
        c_AGestures.m_canStartGesture=false;
        c_AGestures.m_startPoint=null;
        c_AGestures.m_endPoint=null;
        c_AGestures.m_tresholdScreen=0;
        c_AGestures.m_lastGesture=0;
        c_SessionData.m_puntaje=0;
        c_ATween.m_Quint=new c_ATweenEquationQuint().m_ATweenEquationQuint_new();
        c_ATween.m_Bounce=new c_ATweenEquationBounce().m_ATweenEquationBounce_new();
        c_ATween.m_Quad=new c_ATweenEquationQuad().m_ATweenEquationQuad_new();
        c_Stack4.m_NIL=null;
        // c_Stack5 holds a numeric NIL, so it is set to 0 rather than null like the other stacks.
        c_Stack5.m_NIL=0;
        c_Stack6.m_NIL=null;
        // Jump, lose and angry carry the state numbers on past 0 to 2, giving 3, 4 and 5;
        // GATO_LEFT and GATO_RIGHT reuse the values 1 and 2.
        c_Gato.m_GATO_JUMP=3;
        c_Gato.m_GATO_LOSE=4;
        c_Gato.m_SALTO_GATO=160;
        c_Gato.m_OFFSET_Y_ACCESORIO=-100;
        c_Gato.m_DESPLAZAMIENTO_GATO=100;
        c_Gato.m_GATO_LEFT=1;
        c_Gato.m_GATO_RIGHT=2;
        c_Gato.m_SALTO_IDLE_GATO=25;
        c_Gato.m_GATO_ANGRY=5;
        // Ratios of 1.0 leave coordinates unchanged when scaled by them, until they are
        // reassigned. In PC mode the click coordinates lose the margin first.
        bb_nekodance.g_PCMODE_MARGIN=1.0f;
        bb_nekodance.g_PCMODE_RATIO_X=1.0f;
        bb_nekodance.g_PCMODE_RATIO_Y=1.0f;
        c_Stack8.m_NIL=null;
        c_Stack9.m_NIL=null;
        return 0;
    }
}
