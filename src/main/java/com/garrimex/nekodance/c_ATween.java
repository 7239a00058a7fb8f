package com.garrimex.nekodance;

/**
 * A value that runs from m_from to m_to over m_duration ms along one curve. A tween is created
 * inactive; it only moves through p_Update, and it becomes inactive only through p_Stop or an
 * update that reaches its end. Yo-yo adds a return leg of another duration, played in reversed
 * time; looping repeats forever (a ping-pong when combined with yo-yo).
 */
class c_ATween {
	static c_ATweenEquationCall m_Linear;
	static c_ATweenEquation m_Elastic;
	static c_ATweenEquation m_Quint;
	static c_ATweenEquation m_Bounce;
	static c_ATweenEquation m_Quad;
	c_ATweenEquationCall m_equation=null;
	float m_from=0.0f;
	float m_to=0.0f;
	int m_duration=0;
	int m_elapsed=0;
	boolean m_active=false;
	boolean m_looping=false;
	boolean m_yoyo=false;
	boolean m_returning=false;
	int m_lastUpdate=0;

	public final c_ATween m_ATween_new(c_ATweenEquationCall t_equation,float t_from,float t_to,int t_duration){
		bb_std_lang.pushErr();
		bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/atween.monkey<38>";
		this.m_equation=t_equation;
		bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/atween.monkey<39>";
		this.m_from=t_from;
		bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/atween.monkey<40>";
		this.m_to=t_to;
		bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/atween.monkey<41>";
		this.m_duration=t_duration;
		bb_std_lang.popErr();
		return this;
	}

	public final void p_Start(){
		bb_std_lang.pushErr();
		bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/atween.monkey<46>";
		this.m_elapsed=0;
		bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/atween.monkey<47>";
		this.m_returning=false;
		bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/atween.monkey<48>";
		this.m_active=true;
		bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/atween.monkey<49>";
		this.m_lastUpdate=bb_app.g_Millisecs();
		bb_std_lang.popErr();
	}

	/**
	 * A null equation keeps the current one.
	 */
	public final void p_Quickstart(float t_from,float t_to,int t_duration,c_ATweenEquationCall t_equation){
		bb_std_lang.pushErr();
		bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/atween.monkey<54>";
		this.m_from=t_from;
		bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/atween.monkey<55>";
		this.m_to=t_to;
		bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/atween.monkey<56>";
		this.m_duration=t_duration;
		bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/atween.monkey<57>";
		if(t_equation!=null){
			bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/atween.monkey<58>";
			this.m_equation=t_equation;
		}
		bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/atween.monkey<60>";
		this.p_Start();
		bb_std_lang.popErr();
	}

	public final void p_Stop(){
		bb_std_lang.pushErr();
		bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/atween.monkey<65>";
		this.m_active=false;
		bb_std_lang.popErr();
	}

	public final boolean p_IsActive(){
		bb_std_lang.pushErr();
		bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/atween.monkey<70>";
		bb_std_lang.popErr();
		return this.m_active;
	}

	public final void p_SetLooping(boolean t_looping){
		bb_std_lang.pushErr();
		bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/atween.monkey<75>";
		this.m_looping=t_looping;
		bb_std_lang.popErr();
	}

	public final void p_SetYoYo(boolean t_yoyo){
		bb_std_lang.pushErr();
		bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/atween.monkey<80>";
		this.m_yoyo=t_yoyo;
		bb_std_lang.popErr();
	}

	/**
	 * A delta of -1 advances by the real time since this tween last advanced or started, so it
	 * adds about 0 to a tween that was already advanced this frame.
	 */
	public final void p_Update(int t_delta){
		bb_std_lang.pushErr();
		bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/atween.monkey<85>";
		if(!this.m_active){
			bb_std_lang.popErr();
			return;
		}
		bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/atween.monkey<86>";
		int t_now=bb_app.g_Millisecs();
		bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/atween.monkey<87>";
		if(t_delta==-1){
			bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/atween.monkey<88>";
			t_delta=t_now-this.m_lastUpdate;
		}
		bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/atween.monkey<90>";
		this.m_lastUpdate=t_now;
		bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/atween.monkey<91>";
		this.m_elapsed+=t_delta;
		bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/atween.monkey<92>";
		while(this.m_active && this.m_elapsed>=this.m_duration){
			bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/atween.monkey<93>";
			if(this.m_yoyo && !this.m_returning){
				bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/atween.monkey<94>";
				this.m_returning=true;
				bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/atween.monkey<95>";
				this.m_elapsed-=this.m_duration;
			}else{
				bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/atween.monkey<96>";
				if(this.m_looping){
					bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/atween.monkey<97>";
					this.m_returning=false;
					bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/atween.monkey<98>";
					this.m_elapsed-=this.m_duration;
				}else{
					bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/atween.monkey<100>";
					// The end is clamped, so p_Value now gives the exact end of the last leg.
					this.m_elapsed=this.m_duration;
					bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/atween.monkey<101>";
					this.m_active=false;
				}
			}
		}
		bb_std_lang.popErr();
	}

	/**
	 * At the end of a leg this is exactly m_to (or m_from at the end of a return leg), whatever
	 * the curve's rounding. The return leg plays the curve in reversed time.
	 */
	public final float p_Value(){
		bb_std_lang.pushErr();
		bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/atween.monkey<108>";
		if(this.m_elapsed>=this.m_duration){
			bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/atween.monkey<109>";
			float t_end=this.m_returning?this.m_from:this.m_to;
			bb_std_lang.popErr();
			return t_end;
		}
		bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/atween.monkey<111>";
		int t_t=this.m_returning?this.m_duration-this.m_elapsed:this.m_elapsed;
		bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/atween.monkey<112>";
		float t_v=this.m_equation.p_Call((float)(t_t),this.m_from,this.m_to-this.m_from,(float)(this.m_duration));
		bb_std_lang.popErr();
		return t_v;
	}
}
