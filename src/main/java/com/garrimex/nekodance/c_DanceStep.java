/*
 * Holds one dance step: a movement code and a time. The movement is either given directly or drawn
 * at random, and the random draw yields only 0, 1 or 2. Both constructors overwrite the static
 * m_previousMovement, so every random step is weighted by whichever step was built just before it,
 * across all instances. Building steps in a different order therefore changes the odds.
 */
package com.garrimex.nekodance;

//Class c_DanceStep
class c_DanceStep{
	/**
	 * Shared by every step. It holds the last movement set by either constructor, and bb_.bbInit
	 * starts it at -1.
	 */
	static int m_previousMovement;
	/**
	 * Set by the constructor used; only the random constructor limits it to 0, 1 or 2.
	 */
	int m_movement=0;
	int m_time=0;
	public final c_DanceStep m_DanceStep_new(int t_movement,int t_time){
		bb_std_lang.pushErr();
		bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/dancecontroller.monkey<20>";
		this.m_movement=t_movement;
		bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/dancecontroller.monkey<21>";
		this.m_time=t_time;
		bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/dancecontroller.monkey<23>";
		// Recording a fixed step here lets it steer the weights of the next random step.
		m_previousMovement=this.m_movement;
		bb_std_lang.popErr();
		return this;
	}
	
	// Picks a random movement, with weights depending on the previous movement
	public final c_DanceStep m_DanceStep_new2(int t_time){
		bb_std_lang.pushErr();
		bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/dancecontroller.monkey<29>";
		// The thresholds are cumulative: a draw below left gives 0, a draw below right gives 1,
		// and anything else gives 2. These defaults apply to any other previous value, including
		// the initial -1.
		int t_probLeft=33;
		bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/dancecontroller.monkey<30>";
		int t_probRight=66;
		bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/dancecontroller.monkey<32>";
		// In each branch the previous movement gets a 20 percent share and the other two get 40
		// each; after 0, for example, the shares are 20, 40 and 40.
		if(m_previousMovement==0){
			bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/dancecontroller.monkey<33>";
			t_probLeft=20;
			bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/dancecontroller.monkey<34>";
			t_probRight=60;
		}else{
			bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/dancecontroller.monkey<35>";
			if(m_previousMovement==1){
				bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/dancecontroller.monkey<36>";
				t_probLeft=40;
				bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/dancecontroller.monkey<37>";
				t_probRight=60;
			}else{
				bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/dancecontroller.monkey<38>";
				if(m_previousMovement==2){
					bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/dancecontroller.monkey<39>";
					t_probLeft=40;
					bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/dancecontroller.monkey<40>";
					t_probRight=80;
				}
			}
		}
		bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/dancecontroller.monkey<43>";
		// The cast truncates the draw, so 19.7 becomes 19, which picks 0 when left is 20.
		int t_random=(int)bb_random.g_Rnd2(0.0f,100.0f);
		bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/dancecontroller.monkey<44>";
		if(t_random<t_probLeft){
			bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/dancecontroller.monkey<45>";
			this.m_movement=0;
		}else{
			bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/dancecontroller.monkey<46>";
			if(t_random<t_probRight){
				bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/dancecontroller.monkey<47>";
				this.m_movement=1;
			}else{
				bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/dancecontroller.monkey<49>";
				this.m_movement=2;
			}
		}
		bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/dancecontroller.monkey<52>";
		// Updating the shared value means the next random step is weighted against this choice.
		m_previousMovement=this.m_movement;
		bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/dancecontroller.monkey<54>";
		this.m_time=t_time;
		bb_std_lang.popErr();
		return this;
	}
}
