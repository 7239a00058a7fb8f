/*
 * Thin wrapper over java.util.ArrayList for XML elements. Elements go in through p_Add and are
 * counted with p_Size. They are read in order through the c_IEnumerator made by
 * p_ObjectEnumerator, which reads m_elements directly.
 */
package com.garrimex.nekodance;

/**
 * A list of XML elements, kept in insertion order.
 */
class c_ArrayList {
	/**
	 * c_IEnumerator indexes this list live, so an element added during a walk also lengthens that
	 * walk.
	 */
	java.util.ArrayList<c_XMLElement> m_elements=new java.util.ArrayList<c_XMLElement>();

	public final c_ArrayList m_ArrayList_new(){
		bb_std_lang.pushErr();
		bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/libs/collections.monkey<512>";
		bb_std_lang.popErr();
		return this;
	}

	public final void p_Add(c_XMLElement t_element){
		bb_std_lang.pushErr();
		bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/libs/collections.monkey<540>";
		// No checks are made, so duplicates and null are both stored as given.
		this.m_elements.add(t_element);
		bb_std_lang.popErr();
	}

	public final int p_Size(){
		bb_std_lang.pushErr();
		bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/libs/collections.monkey<560>";
		bb_std_lang.popErr();
		return this.m_elements.size();
	}

	/**
	 * Null when the list is empty.
	 */
	public final c_XMLElement p_GetFirst(){
		bb_std_lang.pushErr();
		bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/libs/collections.monkey<580>";
		if(this.m_elements.isEmpty()){
			bb_std_lang.popErr();
			return null;
		}
		bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/libs/collections.monkey<581>";
		c_XMLElement t_first=this.m_elements.get(0);
		bb_std_lang.popErr();
		return t_first;
	}

	public final c_IEnumerator p_ObjectEnumerator(){
		bb_std_lang.pushErr();
		bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/libs/collections.monkey<600>";
		// Each call returns a fresh enumerator at index 0, so repeated or nested walks do not
		// disturb each other.
		c_IEnumerator t_=new c_IEnumerator().m_IEnumerator_new(this);
		bb_std_lang.popErr();
		return t_;
	}
}
