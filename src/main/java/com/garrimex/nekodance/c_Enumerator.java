/*
 * Walks a c_Stack from front to back. p_HasNext compares a cursor with the stack's p_Length2, and
 * p_NextObject advances the cursor and returns the c_ACamera at the previous position in m_data.
 */
package com.garrimex.nekodance;

class c_Enumerator{
	c_Stack m_stack = null;
	int m_index = 0;
	public final c_Enumerator m_Enumerator_new(c_Stack stack){
		bb_std_lang.pushErr();
        bb_std_lang.errInfo = "C:/MonkeyPro73b/modules/monkey/stack.monkey<255>";
        this.m_stack = stack;
        bb_std_lang.popErr();
        return this;
	}
	public final c_Enumerator m_Enumerator_new2(){
		bb_std_lang.pushErr();
        bb_std_lang.errInfo = "C:/MonkeyPro73b/modules/monkey/stack.monkey<252>";
        bb_std_lang.popErr();
        return this;
	}
	/**
	 * This needs m_stack to be set, which only m_Enumerator_new does; m_Enumerator_new2 leaves it
	 * null.
	 */
	public final boolean p_HasNext(){
		bb_std_lang.pushErr();
        bb_std_lang.errInfo = "C:/MonkeyPro73b/modules/monkey/stack.monkey<259>";
        boolean r = this.m_index < this.m_stack.p_Length2();
        bb_std_lang.popErr();
        return r;
	}
	public final c_ACamera p_NextObject(){
		bb_std_lang.pushErr();
        bb_std_lang.errInfo = "C:/MonkeyPro73b/modules/monkey/stack.monkey<263>";
        this.m_index = this.m_index + 1;
        bb_std_lang.errInfo = "C:/MonkeyPro73b/modules/monkey/stack.monkey<264>";
        // The cursor only moves forward, so callers check p_HasNext before each call.
        c_ACamera t = this.m_stack.m_data[this.m_index - 1];
        bb_std_lang.popErr();
        return t;
	}

}
