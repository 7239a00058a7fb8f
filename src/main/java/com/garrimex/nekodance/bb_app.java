/*
 * Forwards app-level requests to the BBGame held in g__game, which bbInit fills from
 * BBGame.Game(). Each request runs inside a pushErr/popErr pair and covers one of elapsed
 * milliseconds, update rate, saved state, the date, text files or URLs. g__app and g__delegate are
 * declared here but not used by these methods.
 */
package com.garrimex.nekodance;

class bb_app {
    static c_App g__app;
    static c_GameDelegate g__delegate;
    static BBGame g__game;
    static int g__updateRate;
    static public int g_Millisecs() {
        bb_std_lang.pushErr();
        bb_std_lang.errInfo="C:/MonkeyPro73b/modules/mojo/app.monkey<166>";
        int t_=g__game.Millisecs();
        bb_std_lang.popErr();
        return t_;
    }
    /**
     * Calls bb_std_lang.error with an empty message; the popErr and return after it run only if
     * that call returns.
     */
    static public int g_EndApp() {
        bb_std_lang.pushErr();
        bb_std_lang.errInfo="C:/MonkeyPro73b/modules/mojo/app.monkey<192>";
        bb_std_lang.error("");
        bb_std_lang.popErr();
        return 0;
    }
    /**
     * g__updateRate records the requested rate before it reaches the game, so other code can read
     * back the last rate set, which is 0 after bbInit.
     */
    static public int g_SetUpdateRate(int t_hertz) {
        bb_std_lang.pushErr();
        bb_std_lang.errInfo="C:/MonkeyPro73b/modules/mojo/app.monkey<157>";
        g__updateRate=t_hertz;
        bb_std_lang.errInfo="C:/MonkeyPro73b/modules/mojo/app.monkey<158>";
        g__game.SetUpdateRate(t_hertz);
        bb_std_lang.popErr();
        return 0;
    }
    static public String g_LoadState() {
        bb_std_lang.pushErr();
        bb_std_lang.errInfo="C:/MonkeyPro73b/modules/mojo/app.monkey<145>";
        String t_=g__game.LoadState();
        bb_std_lang.popErr();
        return t_;
    }
    static public int g_GetDate(int[] t_date) {
        bb_std_lang.pushErr();
        bb_std_lang.errInfo="C:/MonkeyPro73b/modules/mojo/app.monkey<176>";
        g__game.GetDate(t_date);
        bb_std_lang.popErr();
        return 0;
    }
    /**
     * Allocates a new 7-element array on each call and has g_GetDate fill it through BBGame, so
     * callers never share the array.
     */
    static public int[] g_GetDate2() {
        bb_std_lang.pushErr();
        bb_std_lang.errInfo="C:/MonkeyPro73b/modules/mojo/app.monkey<170>";
        int[] t_date=new int[7];
        bb_std_lang.errInfo="C:/MonkeyPro73b/modules/mojo/app.monkey<171>";
        g_GetDate(t_date);
        bb_std_lang.errInfo="C:/MonkeyPro73b/modules/mojo/app.monkey<172>";
        bb_std_lang.popErr();
        return t_date;
    }
    /**
     * The path goes through bb_data.g_FixDataPath first, the same step that g_LoadSound and
     * g_PlayMusic use.
     */
    static public String g_LoadString(String t_path) {
        bb_std_lang.pushErr();
        bb_std_lang.errInfo="C:/MonkeyPro73b/modules/mojo/app.monkey<153>";
        String t_=g__game.LoadString(bb_data.g_FixDataPath(t_path));
        bb_std_lang.popErr();
        return t_;
    }
    static public int g_SaveState(String t_state) {
        bb_std_lang.pushErr();
        bb_std_lang.errInfo="C:/MonkeyPro73b/modules/mojo/app.monkey<149>";
        int t_=g__game.SaveState(t_state);
        bb_std_lang.popErr();
        return t_;
    }
    static public int g_OpenUrl(String t_url) {
        bb_std_lang.pushErr();
        bb_std_lang.errInfo="C:/MonkeyPro73b/modules/mojo/app.monkey<180>";
        g__game.OpenUrl(t_url);
        bb_std_lang.popErr();
        return 0;
    }
}
