/*
 * Maps the physical screen and pointer into a logical coordinate space for the game. It picks one
 * of three branches in a fixed priority: special hi mode, PC mode, or raw device values.
 * g_CheckHiMode decides once whether a large screen should use special hi mode. On a match,
 * g_SetXYRatios stores the scale factors. g_ScreenWidth, g_ScreenHeight, g_ClickX and g_ClickY
 * then divide device sizes or mouse positions by those factors. Each method pairs pushErr with a
 * popErr before every return.
 */
package com.garrimex.nekodance;

// Module nekodance

class bb_nekodance {

    /**
     * When true, it takes priority over PC mode in every size and click query. Only g_SetXYRatios
     * sets it here.
     */
    static boolean g_SPECIAL_HI_MODE;
    /**
     * One-shot guard, so that g_CheckHiMode runs its detection at most once per process.
     */
    static boolean g_SPECIAL_HI_MODE_CHECKED;
    /**
     * Device width divided by the chosen target width. Dividing by it maps device pixels back to
     * target pixels.
     */
    static float g_SPECIAL_HI_MODE_X_RATIO;
    static float g_SPECIAL_HI_MODE_Y_RATIO;
    static c_AUILabel g_PCMODE_USERNAME_LABEL;
    /**
     * Logical width reported by g_ScreenWidth in PC mode, after division by
     * g_PCMODE_HI_MODE_X_RATIO if PC hi mode is on.
     */
    static float g_PCMODE_PORTRAIT_WIDTH;
    static float g_PCMODE_PORTRAIT_HEIGHT;
    static float g_PCMODE_HI_MODE_X_RATIO;
    static float g_PCMODE_HI_MODE_Y_RATIO;
    static boolean g_PCMODE_HI_MODE;
    /**
     * Horizontal scale from logical to window pixels, used as a divisor for mouse X in PC mode.
     */
    static float g_PCMODE_RATIO_X;
    static float g_PCMODE_RATIO_Y;
    static boolean g_PCMODE_ON;
    static String g_FLURRY_ID;
    /**
     * Horizontal offset, subtracted from mouse X before scaling in PC mode.
     */
    static float g_PCMODE_MARGIN;

    /**
     * Treats two aspect ratios as equal when their first three decimals match.
     */
    static public boolean g_CompareRatios(float t_ratio1,float t_ratio2) {
        bb_std_lang.pushErr();
        bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/nekodance.monkey<60>";
        // Truncation, not rounding, is used here. For example, 0.5625 and 0.5629 both give 562 and
        // match, while 0.5629 and 0.5631 give 562 and 563 and don't.
        if((int)(t_ratio1*1000.0f)==(int)(t_ratio2*1000.0f)){
            bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/nekodance.monkey<61>";
            bb_std_lang.popErr();
            return true;
        }
        bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/nekodance.monkey<63>";
        bb_std_lang.popErr();
        return false;
    }

    /**
     * Enables special hi mode and stores per-axis device-to-target scale factors. The target
     * dimensions must be nonzero.
     */
    static public void g_SetXYRatios(float t_targetWidth,float t_targetHeight) {
        bb_std_lang.pushErr();
        bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/nekodance.monkey<176>";
        bb_std_lang.print("Setting ratio:"+String.valueOf((int)t_targetWidth)+"x"+String.valueOf((int)t_targetHeight));
        bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/nekodance.monkey<177>";
        g_SPECIAL_HI_MODE=true;
        bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/nekodance.monkey<178>";
        // For example, a 1080x1920 device with target 720x1280 gets 1.5 on both axes.
        g_SPECIAL_HI_MODE_X_RATIO=bb_graphics.g_DeviceWidth()/t_targetWidth;
        bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/nekodance.monkey<179>";
        g_SPECIAL_HI_MODE_Y_RATIO=bb_graphics.g_DeviceHeight()/t_targetHeight;
        bb_std_lang.popErr();
    }

    /**
     * Only screens wider than 800 or taller than 1280 are checked. Such a screen is matched to a
     * known portrait aspect ratio, with 800x1280 as the fallback.
     */
    static public void g_CheckHiMode() {
        bb_std_lang.pushErr();
        bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/nekodance.monkey<183>";
        if(g_SPECIAL_HI_MODE_CHECKED){
            bb_std_lang.popErr();
            return;
        }
        bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/nekodance.monkey<186>";
        // The flag is set before detection, so later calls return at once even when the screen was
        // too small and hi mode stayed off.
        g_SPECIAL_HI_MODE_CHECKED=true;
        bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/nekodance.monkey<189>";
        if(bb_graphics.g_DeviceWidth()>800 || bb_graphics.g_DeviceHeight()>1280){
            bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/nekodance.monkey<190>";
            float t_screenRatio=(float)bb_graphics.g_DeviceWidth()/(float)bb_graphics.g_DeviceHeight();
            bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/nekodance.monkey<197>";
            // Candidates are tried in this order and the first ratio match wins. Order matters
            // only if two entries truncate to the same three decimals.
            float[][] t_ratios={new float[]{640.0f,960.0f},new float[]{600.0f,1024.0f},new float[]{768.0f,1024.0f},new float[]{640.0f,1136.0f},new float[]{720.0f,1280.0f},new float[]{800.0f,1280.0f}};
            bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/nekodance.monkey<198>";
            for(int t_idx=0;t_idx<t_ratios.length;t_idx=t_idx+1){
                bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/nekodance.monkey<199>";
                bb_std_lang.print("Testing ratio:"+String.valueOf((int)t_ratios[t_idx][0])+"x"+String.valueOf((int)t_ratios[t_idx][1]));
                bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/nekodance.monkey<200>";
                float t_ratio=t_ratios[t_idx][0]/t_ratios[t_idx][1];
                bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/nekodance.monkey<201>";
                // For example, 1080x1920 gives 0.5625, which truncates to 562. The 640x1136 entry
                // gives 0.5633, or 563, and fails. The 720x1280 entry gives 562 and matches.
                if(g_CompareRatios(t_screenRatio,t_ratio)){
                    bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/nekodance.monkey<202>";
                    g_SetXYRatios(t_ratios[t_idx][0],t_ratios[t_idx][1]);
                    bb_std_lang.popErr();
                    return;
                }
            }
            bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/nekodance.monkey<206>";
            // This is reached only when no candidate matched. The device is then scaled to
            // 800x1280 even if its aspect ratio differs, so X and Y factors can differ.
            g_SetXYRatios(800.0f,1280.0f);
        }
        bb_std_lang.popErr();
    }

    /**
     * Logical width: device width scaled down in special hi mode, the stored portrait width in PC
     * mode, otherwise raw device width.
     */
    static public int g_ScreenWidth() {
        bb_std_lang.pushErr();
        bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/nekodance.monkey<213>";
        if(g_SPECIAL_HI_MODE){
            bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/nekodance.monkey<214>";
            // With a 1.5 factor, a 1080-pixel-wide device reports 720.
            int t_=(int)((float)bb_graphics.g_DeviceWidth()/g_SPECIAL_HI_MODE_X_RATIO);
            bb_std_lang.popErr();
            return t_;
        }else{
            bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/nekodance.monkey<215>";
            if(g_PCMODE_ON){
                bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/nekodance.monkey<216>";
                if(g_PCMODE_HI_MODE){
                    bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/nekodance.monkey<217>";
                    int t_2=(int)(g_PCMODE_PORTRAIT_WIDTH/g_PCMODE_HI_MODE_X_RATIO);
                    bb_std_lang.popErr();
                    return t_2;
                }else{
                    bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/nekodance.monkey<219>";
                    int t_3=(int)g_PCMODE_PORTRAIT_WIDTH;
                    bb_std_lang.popErr();
                    return t_3;
                }
            }else{
                bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/nekodance.monkey<222>";
                int t_4=bb_graphics.g_DeviceWidth();
                bb_std_lang.popErr();
                return t_4;
            }
        }
    }

    /**
     * Same branch order as g_ScreenWidth, using the height fields and Y ratios.
     */
    static public int g_ScreenHeight() {
        bb_std_lang.pushErr();
        bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/nekodance.monkey<227>";
        if(g_SPECIAL_HI_MODE){
            bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/nekodance.monkey<228>";
            int t_=(int)((float)bb_graphics.g_DeviceHeight()/g_SPECIAL_HI_MODE_Y_RATIO);
            bb_std_lang.popErr();
            return t_;
        }else{
            bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/nekodance.monkey<229>";
            if(g_PCMODE_ON){
                bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/nekodance.monkey<230>";
                if(g_PCMODE_HI_MODE){
                    bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/nekodance.monkey<231>";
                    int t_2=(int)(g_PCMODE_PORTRAIT_HEIGHT/g_PCMODE_HI_MODE_Y_RATIO);
                    bb_std_lang.popErr();
                    return t_2;
                }else{
                    bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/nekodance.monkey<233>";
                    int t_3=(int)g_PCMODE_PORTRAIT_HEIGHT;
                    bb_std_lang.popErr();
                    return t_3;
                }
            }else{
                bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/nekodance.monkey<236>";
                int t_4=bb_graphics.g_DeviceHeight();
                bb_std_lang.popErr();
                return t_4;
            }
        }
    }

    /**
     * Converts mouse X into the same logical space that g_ScreenWidth describes, truncating toward
     * zero.
     */
    static public int g_ClickX() {
        bb_std_lang.pushErr();
        bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/nekodance.monkey<241>";
        if(g_SPECIAL_HI_MODE){
            bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/nekodance.monkey<242>";
            int t_=(int)(bb_input.g_MouseX()/g_SPECIAL_HI_MODE_X_RATIO);
            bb_std_lang.popErr();
            return t_;
        }else{
            bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/nekodance.monkey<243>";
            if(g_PCMODE_ON){
                bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/nekodance.monkey<244>";
                if(g_PCMODE_HI_MODE){
                    bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/nekodance.monkey<245>";
                    // The margin is removed first, then the value is divided by both the window
                    // scale and the hi-mode scale. For example, with a margin of 100, RATIO_X 2
                    // and hi ratio 1.5, mouse X 400 gives 300/3 = 100.
                    int t_2=(int)((bb_input.g_MouseX()-g_PCMODE_MARGIN)/(g_PCMODE_RATIO_X*g_PCMODE_HI_MODE_X_RATIO));
                    bb_std_lang.popErr();
                    return t_2;
                }else{
                    bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/nekodance.monkey<247>";
                    int t_3=(int)((bb_input.g_MouseX()-g_PCMODE_MARGIN)/g_PCMODE_RATIO_X);
                    bb_std_lang.popErr();
                    return t_3;
                }
            }else{
                bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/nekodance.monkey<250>";
                int t_4=(int)bb_input.g_MouseX();
                bb_std_lang.popErr();
                return t_4;
            }
        }
    }

    /**
     * Mirrors g_ClickX using the Y ratios.
     */
    static public int g_ClickY() {
        bb_std_lang.pushErr();
        bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/nekodance.monkey<255>";
        if(g_SPECIAL_HI_MODE){
            bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/nekodance.monkey<256>";
            int t_=(int)(bb_input.g_MouseY()/g_SPECIAL_HI_MODE_Y_RATIO);
            bb_std_lang.popErr();
            return t_;
        }else{
            bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/nekodance.monkey<257>";
            if(g_PCMODE_ON){
                bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/nekodance.monkey<258>";
                if(g_PCMODE_HI_MODE){
                    bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/nekodance.monkey<259>";
                    int t_2=(int)(bb_input.g_MouseY()/(g_PCMODE_RATIO_Y*g_PCMODE_HI_MODE_Y_RATIO));
                    bb_std_lang.popErr();
                    return t_2;
                }else{
                    bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/nekodance.monkey<261>";
                    int t_3=(int)(bb_input.g_MouseY()/g_PCMODE_RATIO_Y);
                    bb_std_lang.popErr();
                    return t_3;
                }
            }else{
                bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/nekodance.monkey<264>";
                int t_4=(int)bb_input.g_MouseY();
                bb_std_lang.popErr();
                return t_4;
            }
        }
    }

    /**
     * Reports a back action when KeyHit(27) or JoyHit(6,0) returns a nonzero hit count.
     */
    static public boolean g_KeyBack() {
        bb_std_lang.pushErr();
        bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/nekodance.monkey<269>";
        if(bb_input.g_KeyHit(27)!=0 || bb_input.g_JoyHit(6,0)!=0){
            bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/nekodance.monkey<270>";
            bb_std_lang.popErr();
            return true;
        }
        bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/nekodance.monkey<272>";
        bb_std_lang.popErr();
        return false;
    }
}
