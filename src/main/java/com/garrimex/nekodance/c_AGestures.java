/*
 * Turns mouse or touch polling, done once per frame, into gesture codes. ParseGesture is the entry
 * point: it initialises lazily, records the press point through StartGesture while the detector is
 * armed, and sends the current pointer position to EndOfGesture. EndOfGesture sorts the
 * displacement into a tap or a swipe along the larger axis, against a threshold of 20% of device
 * height. GestureDetected stores the end point and disarms the detector. With consume false it
 * also keeps the code in m_lastGesture, so the next ParseGesture call returns the same code once
 * more and then clears it.
 */
package com.garrimex.nekodance;

/**
 * Static touch gesture detector. Gesture codes are the ones listed at the top of the class body.
 * State lives in static fields, so all callers share one detector.
 */
class c_AGestures
{
	// ***** Constants *****
	// Gestures: 0 = none, 1 = tap, 2 = swipe up, 3 = swipe down, 4 = swipe right, 5 = swipe left
	// ***** Fields *****
	static int m_touchUpTime;
	static boolean m_gestureStarted;
	/**
	 * Armed flag: a new gesture may start only when this is true. It is set again only after the
	 * touch has been up for over 40 ms.
	 */
	static boolean m_canStartGesture;
	static c_AVector2d m_startPoint;
	static c_AVector2d m_endPoint;
	/**
	 * Code kept for the fallback return at the end of ParseGesture; that return clears it.
	 */
	static int m_lastGesture;
	/**
	 * Distance in pixels, compared on each axis: at or above it a move is a swipe, below it on
	 * both axes it is a tap.
	 */
	static int m_tresholdScreen;
	static boolean m_initDone;
	// ***** Methods *****
	public static void m__init(){
		bb_std_lang.pushErr();
		bb_std_lang.errInfo = "C:/MonkeyPro73b/modules/ape/agestures.monkey<90>";
		if(!m_initDone){
			bb_std_lang.errInfo = "C:/MonkeyPro73b/modules/ape/agestures.monkey<91>";
			m_touchUpTime=bb_app.g_Millisecs();
			bb_std_lang.errInfo = "C:/MonkeyPro73b/modules/ape/agestures.monkey<92>";
			m_gestureStarted=false;
			bb_std_lang.errInfo = "C:/MonkeyPro73b/modules/ape/agestures.monkey<93>";
			m_canStartGesture=true;
			bb_std_lang.errInfo = "C:/MonkeyPro73b/modules/ape/agestures.monkey<94>";
			m_startPoint=new c_AVector2d().m_AVector2d_new2(.0f,.0f);
			bb_std_lang.errInfo = "C:/MonkeyPro73b/modules/ape/agestures.monkey<95>";
			m_endPoint=new c_AVector2d().m_AVector2d_new2(.0f,.0f);
			bb_std_lang.errInfo = "C:/MonkeyPro73b/modules/ape/agestures.monkey<96>";
			m_tresholdScreen=(int)(bb_graphics.g_DeviceHeight()*.2f);
			bb_std_lang.errInfo = "C:/MonkeyPro73b/modules/ape/agestures.monkey<97>";
			m_initDone=true;
		}
		bb_std_lang.popErr();
	}
	/**
	 * Clears m_initDone so that m__init runs again: the start time becomes now and the threshold
	 * is read again. It then disarms the detector, so a touch must be released for over 40 ms
	 * before another gesture can start. Any stored code is dropped.
	 */
	public static void m_Reset(){
		bb_std_lang.pushErr();
		bb_std_lang.errInfo = "C:/MonkeyPro73b/modules/ape/agestures.monkey<82>";
		m_initDone=false;
		bb_std_lang.errInfo = "C:/MonkeyPro73b/modules/ape/agestures.monkey<83>";
		m__init();
		bb_std_lang.errInfo = "C:/MonkeyPro73b/modules/ape/agestures.monkey<84>";
		// Must come after m__init, which sets the flag back to true.
		m_canStartGesture=false;
		bb_std_lang.errInfo = "C:/MonkeyPro73b/modules/ape/agestures.monkey<85>";
		m_lastGesture=0;
		bb_std_lang.popErr();
	}
	/**
	 * Records the press point. It also disarms the detector, so later frames with the touch still
	 * down go to EndOfGesture instead of starting again.
	 */
	public static void m_StartGesture(int mx,int my){
		bb_std_lang.pushErr();
		bb_std_lang.errInfo = "C:/MonkeyPro73b/modules/ape/agestures.monkey<141>";
		m_startPoint.m_x=(float)(mx);
		bb_std_lang.errInfo = "C:/MonkeyPro73b/modules/ape/agestures.monkey<142>";
		m_startPoint.m_y=(float)(my);
		bb_std_lang.errInfo = "C:/MonkeyPro73b/modules/ape/agestures.monkey<143>";
		m_gestureStarted=true;
		bb_std_lang.errInfo = "C:/MonkeyPro73b/modules/ape/agestures.monkey<144>";
		m_canStartGesture=false;
		bb_std_lang.popErr();
	}
	/**
	 * Ends the gesture in progress, so EndOfGesture is not reached again until a new press. It
	 * returns the given code unchanged.
	 */
	public static int m_GestureDetected(int gesture,int mx,int my,boolean consumeGesture){
		bb_std_lang.pushErr();
		bb_std_lang.errInfo = "C:/MonkeyPro73b/modules/ape/agestures.monkey<126>";
		m_endPoint.m_x=(float)(mx);
		bb_std_lang.errInfo = "C:/MonkeyPro73b/modules/ape/agestures.monkey<127>";
		m_endPoint.m_y=(float)(my);
		bb_std_lang.errInfo = "C:/MonkeyPro73b/modules/ape/agestures.monkey<128>";
		m_gestureStarted=false;
		bb_std_lang.errInfo = "C:/MonkeyPro73b/modules/ape/agestures.monkey<129>";
		m_canStartGesture=false;
		bb_std_lang.errInfo = "C:/MonkeyPro73b/modules/ape/agestures.monkey<131>";
		if(consumeGesture){
			bb_std_lang.errInfo = "C:/MonkeyPro73b/modules/ape/agestures.monkey<132>";
			m_lastGesture=0;
		}else{
			bb_std_lang.errInfo = "C:/MonkeyPro73b/modules/ape/agestures.monkey<134>";
			m_lastGesture=gesture;
		}
		bb_std_lang.errInfo = "C:/MonkeyPro73b/modules/ape/agestures.monkey<137>";
		bb_std_lang.popErr();
		return gesture;
	}
	/**
	 * Uses the current pointer position, not a passed one. For example, with start (100,500), end
	 * (130,300) and threshold 160: dx is 30 and dy is -200. ady is not below 160, and adx is not
	 * greater than ady, so the vertical branch runs and negative dy gives code 2.
	 */
	public static int m_EndOfGesture(boolean incompleteParse,boolean consumeGesture){
		bb_std_lang.pushErr();
		bb_std_lang.errInfo = "C:/MonkeyPro73b/modules/ape/agestures.monkey<102>";
		int mx=(int)bb_input.g_MouseX();
		bb_std_lang.errInfo = "C:/MonkeyPro73b/modules/ape/agestures.monkey<103>";
		int my=(int)bb_input.g_MouseY();
		bb_std_lang.errInfo = "C:/MonkeyPro73b/modules/ape/agestures.monkey<105>";
		int dx=(int)(mx-m_startPoint.m_x);
		bb_std_lang.errInfo = "C:/MonkeyPro73b/modules/ape/agestures.monkey<106>";
		int dy=(int)(my-m_startPoint.m_y);
		bb_std_lang.errInfo = "C:/MonkeyPro73b/modules/ape/agestures.monkey<107>";
		int adx=bb_math.g_Abs(dx);
		bb_std_lang.errInfo = "C:/MonkeyPro73b/modules/ape/agestures.monkey<108>";
		int ady=bb_math.g_Abs(dy);
		bb_std_lang.errInfo = "C:/MonkeyPro73b/modules/ape/agestures.monkey<110>";
		int result;
		// Both axes must be strictly below the threshold. A move of exactly the threshold counts
		// as a swipe.
		if(adx<m_tresholdScreen && ady<m_tresholdScreen){
			bb_std_lang.errInfo = "C:/MonkeyPro73b/modules/ape/agestures.monkey<111>";
			// While the touch is still down, a short move gives 0 and does not call
			// GestureDetected, so the gesture stays open and can become a swipe later or a tap on
			// release.
			if(incompleteParse){
				bb_std_lang.errInfo = "C:/MonkeyPro73b/modules/ape/agestures.monkey<111>";
				bb_std_lang.popErr();
				result=0;
			}else{
				bb_std_lang.errInfo = "C:/MonkeyPro73b/modules/ape/agestures.monkey<112>";
				result=m_GestureDetected(1,mx,my,consumeGesture);
				bb_std_lang.popErr();
			}
		}else{
			bb_std_lang.errInfo = "C:/MonkeyPro73b/modules/ape/agestures.monkey<116>";
			// Equal distances on both axes fall to the vertical branch.
			if(adx>ady){
				bb_std_lang.errInfo = "C:/MonkeyPro73b/modules/ape/agestures.monkey<117>";
				if(dx>0){
					bb_std_lang.errInfo = "C:/MonkeyPro73b/modules/ape/agestures.monkey<117>";
					result=m_GestureDetected(4,mx,my,consumeGesture);
					bb_std_lang.popErr();
				}else{
					bb_std_lang.errInfo = "C:/MonkeyPro73b/modules/ape/agestures.monkey<118>";
					result=m_GestureDetected(5,mx,my,consumeGesture);
					bb_std_lang.popErr();
				}
			}else{
				bb_std_lang.errInfo = "C:/MonkeyPro73b/modules/ape/agestures.monkey<120>";
				if(dy>0){
					bb_std_lang.errInfo = "C:/MonkeyPro73b/modules/ape/agestures.monkey<120>";
					result=m_GestureDetected(3,mx,my,consumeGesture);
					bb_std_lang.popErr();
				}else{
					bb_std_lang.errInfo = "C:/MonkeyPro73b/modules/ape/agestures.monkey<121>";
					result=m_GestureDetected(2,mx,my,consumeGesture);
					bb_std_lang.popErr();
				}
			}
		}
		return result;
	}
	public static int m_ParseGesture(boolean consume){
		bb_std_lang.pushErr();
		bb_std_lang.errInfo = "C:/MonkeyPro73b/modules/ape/agestures.monkey<37>";
		int result;
		bb_std_lang.errInfo = "C:/MonkeyPro73b/modules/ape/agestures.monkey<37>";
		int currentTime;
		bb_std_lang.errInfo = "C:/MonkeyPro73b/modules/ape/agestures.monkey<38>";
		bb_std_lang.errInfo = "C:/MonkeyPro73b/modules/ape/agestures.monkey<38>";
		bb_std_lang.errInfo = "C:/MonkeyPro73b/modules/ape/agestures.monkey<39>";
		currentTime=bb_app.g_Millisecs();
		bb_std_lang.errInfo = "C:/MonkeyPro73b/modules/ape/agestures.monkey<42>";
		m__init();
		bb_std_lang.errInfo = "C:/MonkeyPro73b/modules/ape/agestures.monkey<44>";
		if(bb_input.g_MouseDown(0)!=0){
			bb_std_lang.errInfo = "C:/MonkeyPro73b/modules/ape/agestures.monkey<45>";
			// On the first down frame after re-arming, this records the start point. Later down
			// frames test for a swipe while the touch is held.
			if(m_canStartGesture){
				bb_std_lang.errInfo = "C:/MonkeyPro73b/modules/ape/agestures.monkey<46>";
				m_StartGesture((int)bb_input.g_MouseX(),(int)bb_input.g_MouseY());
			}else{
				bb_std_lang.errInfo = "C:/MonkeyPro73b/modules/ape/agestures.monkey<47>";
				if(m_gestureStarted){
					bb_std_lang.errInfo = "C:/MonkeyPro73b/modules/ape/agestures.monkey<49>";
					// A swipe found here returns before m_touchUpTime is updated for this frame.
					result=m_EndOfGesture(true,consume);
					bb_std_lang.popErr();
					return result;
				}
			}
			bb_std_lang.errInfo = "C:/MonkeyPro73b/modules/ape/agestures.monkey<51>";
			m_touchUpTime=currentTime;
		}else{
			bb_std_lang.errInfo = "C:/MonkeyPro73b/modules/ape/agestures.monkey<53>";
			// the touch counts as released only after 40 ms without contact
			if(currentTime-m_touchUpTime>40){
				bb_std_lang.errInfo = "C:/MonkeyPro73b/modules/ape/agestures.monkey<55>";
				m_canStartGesture=true;
				bb_std_lang.errInfo = "C:/MonkeyPro73b/modules/ape/agestures.monkey<57>";
				if(m_gestureStarted){
					bb_std_lang.errInfo = "C:/MonkeyPro73b/modules/ape/agestures.monkey<58>";
					result=m_EndOfGesture(false,consume);
					bb_std_lang.popErr();
					return result;
				}
			}
		}
		bb_std_lang.errInfo = "C:/MonkeyPro73b/modules/ape/agestures.monkey<63>";
		// Reached when no gesture ended in this call. It returns the stored code once, or 0.
		result=m_lastGesture;
		bb_std_lang.errInfo = "C:/MonkeyPro73b/modules/ape/agestures.monkey<64>";
		m_lastGesture=0;
		bb_std_lang.errInfo = "C:/MonkeyPro73b/modules/ape/agestures.monkey<65>";
		bb_std_lang.popErr();
		return result;
	}
}
