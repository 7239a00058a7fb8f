/*
 * A decorative cat that waits off-screen until told to cross the screen once, then parks
 * off-screen again. Start picks a horizontal or vertical crossing, starts one of the two tweens
 * between two off-screen points and sets the state to 1. Each update calls the base update first,
 * then returns the state to 0 once neither tween is active. While the state is 0, the cat is
 * pinned to its stored end point. IsIdle lets the caller know when another Start may be issued.
 */
package com.garrimex.nekodance;

class c_DecoGato extends c_Gato {
    /**
     * Builds a dancer-type cat that starts idle, with both its position and its end point at
     * (-500, -500), a point left of and above the screen origin.
     */
    final public c_DecoGato m_DecoGato_new() {
        bb_std_lang.pushErr();
        bb_std_lang.errInfo = "C:/MonkeyProjects/NekoDance/trunk/leaderboardscene.monkey<18>";
        super.m_Gato_new(c_Gato.m_GATO_DANCER);
        bb_std_lang.errInfo = "C:/MonkeyProjects/NekoDance/trunk/leaderboardscene.monkey<19>";
        m_state = 0;
        bb_std_lang.errInfo = "C:/MonkeyProjects/NekoDance/trunk/leaderboardscene.monkey<20>";
        // Both tweens are placeholders (linear, 0 to 1, duration 1) until Start gives one of them
        // a real range through Quickstart.
        m_tweenX = new c_ATween().m_ATween_new(c_ATween.m_Linear,0.0f,1.0f,1);
        bb_std_lang.errInfo = "C:/MonkeyProjects/NekoDance/trunk/leaderboardscene.monkey<21>";
        m_tweenY = new c_ATween().m_ATween_new(c_ATween.m_Linear,0.0f,1.0f,1);
        bb_std_lang.errInfo = "C:/MonkeyProjects/NekoDance/trunk/leaderboardscene.monkey<22>";
        m_positionBox.m_x = -500.0f;
        bb_std_lang.errInfo = "C:/MonkeyProjects/NekoDance/trunk/leaderboardscene.monkey<23>";
        m_positionBox.m_y = -500.0f;
        bb_std_lang.errInfo = "C:/MonkeyProjects/NekoDance/trunk/leaderboardscene.monkey<24>";
        m_endX = -500.0f;
        bb_std_lang.errInfo = "C:/MonkeyProjects/NekoDance/trunk/leaderboardscene.monkey<25>";
        m_endY = -500.0f;
        bb_std_lang.popErr();
        return this;
    }
    /**
     * Two states: 0 is idle and parked at the end point, 1 is crossing.
     */
    int m_state=0;
    /**
     * End point of the current or last crossing; while idle the position is reset to it on every
     * update.
     */
    float m_endX=0,m_endY=0;
    /**
     * True only in state 0; any other state counts as busy.
     */
    public final boolean p_IsIdle() {
        bb_std_lang.pushErr();
        bb_std_lang.errInfo = "C:/MonkeyProjects/NekoDance/trunk/leaderboardscene.monkey<29>";
        if(m_state==0){
            bb_std_lang.errInfo = "C:/MonkeyProjects/NekoDance/trunk/leaderboardscene.monkey<30>";
            bb_std_lang.popErr();
            return true;
        }else{
            bb_std_lang.errInfo = "C:/MonkeyProjects/NekoDance/trunk/leaderboardscene.monkey<32>";
            bb_std_lang.popErr();
            return false;
        }
    }
    /**
     * Chooses the crossing at random, places the cat at its off-screen start and leaves it in
     * state 1.
     */
    public final void p_Start() {
        bb_std_lang.pushErr();
        bb_std_lang.errInfo = "C:/MonkeyProjects/NekoDance/trunk/leaderboardscene.monkey<38>";
        // A draw below 500 out of 0 to 1000 picks a horizontal crossing, so each axis is chosen
        // about half the time.
        if(bb_random.g_Rnd2(0.0f,1000.0f)<500.0f){
            // Horizontal crossing: enter from one side, leave through the other
            bb_std_lang.errInfo = "C:/MonkeyProjects/NekoDance/trunk/leaderboardscene.monkey<39>";
            // Start and end sit half a width plus a scaled 20 beyond each edge. With width 800,
            // half-width 30 and Scale(20) = 20, the cat runs from -50 to 850, or from 850 to -50
            // when reversed. The int cast drops any fraction of the start.
            int startX=(int)(-m_positionBox.m_hwidth-c_AScreenUtil.m_Scale(20.0f));
            bb_std_lang.errInfo = "C:/MonkeyProjects/NekoDance/trunk/leaderboardscene.monkey<40>";
            m_endX=bb_nekodance.g_ScreenWidth()+m_positionBox.m_hwidth+c_AScreenUtil.m_Scale(20.0f);
            bb_std_lang.errInfo = "C:/MonkeyProjects/NekoDance/trunk/leaderboardscene.monkey<41>";
            // A second draw reverses the direction.
            if(bb_random.g_Rnd3(1000.0f)>500.0f){
                bb_std_lang.errInfo = "C:/MonkeyProjects/NekoDance/trunk/leaderboardscene.monkey<42>";
                startX=(int)(bb_nekodance.g_ScreenWidth()+m_positionBox.m_hwidth+c_AScreenUtil.m_Scale(20.0f));
                bb_std_lang.errInfo = "C:/MonkeyProjects/NekoDance/trunk/leaderboardscene.monkey<43>";
                m_endX=-m_positionBox.m_hwidth-c_AScreenUtil.m_Scale(20.0f);
            }
            bb_std_lang.errInfo = "C:/MonkeyProjects/NekoDance/trunk/leaderboardscene.monkey<45>";
            m_tweenX.p_Quickstart(startX,m_endX,(int)bb_random.g_Rnd2(4000.0f,8000.0f),null);
            bb_std_lang.errInfo = "C:/MonkeyProjects/NekoDance/trunk/leaderboardscene.monkey<46>";
            m_positionBox.m_x=(float)(startX);
            bb_std_lang.errInfo = "C:/MonkeyProjects/NekoDance/trunk/leaderboardscene.monkey<47>";
            // The row is drawn between the half-heights, so the whole cat stays vertically on
            // screen during the crossing.
            m_positionBox.m_y = bb_random.g_Rnd2(m_positionBox.m_hheight,bb_nekodance.g_ScreenHeight()-m_positionBox.m_hheight);
            bb_std_lang.errInfo = "C:/MonkeyProjects/NekoDance/trunk/leaderboardscene.monkey<48>";
            // Keeping the end Y equal to the row means the parked position lies on the same line
            // as the run.
            m_endY=m_positionBox.m_y;
        }else{
            // Vertical crossing: enter from top or bottom, leave through the opposite edge
            bb_std_lang.errInfo = "C:/MonkeyProjects/NekoDance/trunk/leaderboardscene.monkey<50>";
            // The vertical margin uses a scaled 100 instead of 20.
            int startY=(int)(-m_positionBox.m_hheight-c_AScreenUtil.m_Scale(100.0f));
            bb_std_lang.errInfo = "C:/MonkeyProjects/NekoDance/trunk/leaderboardscene.monkey<51>";
            m_endY=bb_nekodance.g_ScreenHeight() + m_positionBox.m_hheight + c_AScreenUtil.m_Scale(100.0f);
            bb_std_lang.errInfo = "C:/MonkeyProjects/NekoDance/trunk/leaderboardscene.monkey<52>";
            if(bb_random.g_Rnd3(1000.0f)>500.0f){
                bb_std_lang.errInfo = "C:/MonkeyProjects/NekoDance/trunk/leaderboardscene.monkey<53>";
                startY=(int)(bb_nekodance.g_ScreenHeight() + m_positionBox.m_hheight + c_AScreenUtil.m_Scale(100.0f));
                bb_std_lang.errInfo = "C:/MonkeyProjects/NekoDance/trunk/leaderboardscene.monkey<54>";
                m_endY=-m_positionBox.m_hheight-c_AScreenUtil.m_Scale(100.0f);
            }
            bb_std_lang.errInfo = "C:/MonkeyProjects/NekoDance/trunk/leaderboardscene.monkey<56>";
            // The vertical run draws its duration from 5000 to 9000, against 4000 to 8000 for
            // horizontal runs. Only this tween is restarted, so the X tween is left as it was.
            m_tweenY.p_Quickstart(startY,m_endY,(int)bb_random.g_Rnd2(5000.0f,9000.0f),null);
            bb_std_lang.errInfo = "C:/MonkeyProjects/NekoDance/trunk/leaderboardscene.monkey<57>";
            m_positionBox.m_x = bb_random.g_Rnd2(m_positionBox.m_hwidth,bb_nekodance.g_ScreenWidth()-m_positionBox.m_hwidth);
            bb_std_lang.errInfo = "C:/MonkeyProjects/NekoDance/trunk/leaderboardscene.monkey<58>";
            m_endX=m_positionBox.m_x;
            bb_std_lang.errInfo = "C:/MonkeyProjects/NekoDance/trunk/leaderboardscene.monkey<59>";
            m_positionBox.m_y=(float)(startY);
        }
        bb_std_lang.errInfo = "C:/MonkeyProjects/NekoDance/trunk/leaderboardscene.monkey<61>";
        m_state=1;
        bb_std_lang.popErr();
    }
    @Override
    public final void p_OnUpdate4(int dt, c_AScene scene, c_ALayer layer) {
        bb_std_lang.pushErr();
        bb_std_lang.errInfo = "C:/MonkeyProjects/NekoDance/trunk/leaderboardscene.monkey<65>";
        super.p_OnUpdate4(dt,scene,layer);
        bb_std_lang.errInfo = "C:/MonkeyProjects/NekoDance/trunk/leaderboardscene.monkey<66>";
        if(m_state==1){
            // The state returns to idle only when both tweens are inactive, so a tween still
            // running from an earlier crossing also keeps the cat busy.
            if(!m_tweenX.p_IsActive() && !m_tweenY.p_IsActive()){
                bb_std_lang.errInfo = "C:/MonkeyProjects/NekoDance/trunk/leaderboardscene.monkey<67>";
                m_state=0;
            }
        }
        bb_std_lang.errInfo = "C:/MonkeyProjects/NekoDance/trunk/leaderboardscene.monkey<69>";
        // This also runs in the same update that leaves state 1, so the cat snaps to its
        // off-screen end at once.
        if(m_state==0){
            bb_std_lang.errInfo = "C:/MonkeyProjects/NekoDance/trunk/leaderboardscene.monkey<70>";
            m_positionBox.m_x = m_endX;
            bb_std_lang.errInfo = "C:/MonkeyProjects/NekoDance/trunk/leaderboardscene.monkey<71>";
            m_positionBox.m_y=m_endY;
        }
        bb_std_lang.popErr();
    }
}
