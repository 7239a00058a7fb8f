/*
 * Forward cursor over a c_ArrayList. p_HasNext compares m_index with the current size of the
 * backing ArrayList, and p_NextObject returns the element at m_index and then advances.
 */
package com.garrimex.nekodance;

/**
 * Walks a c_ArrayList from its first element to its last.
 */
class c_IEnumerator {
	c_ArrayList m_list=null;
	/**
	 * Starts at 0 from its field default and the constructor never resets it, so each walk needs a
	 * new enumerator.
	 */
	int m_index=0;

	public final c_IEnumerator m_IEnumerator_new(c_ArrayList t_list){
		bb_std_lang.pushErr();
		bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/libs/collections.monkey<80>";
		this.m_list=t_list;
		bb_std_lang.popErr();
		return this;
	}

	public final boolean p_HasNext(){
		bb_std_lang.pushErr();
		bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/libs/collections.monkey<85>";
		boolean t_=this.m_index<this.m_list.m_elements.size();
		bb_std_lang.popErr();
		return t_;
	}

	public final c_XMLElement p_NextObject(){
		bb_std_lang.pushErr();
		bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/libs/collections.monkey<90>";
		// Without a true p_HasNext first, get throws IndexOutOfBoundsException.
		c_XMLElement t_=this.m_list.m_elements.get(this.m_index);
		bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/libs/collections.monkey<91>";
		this.m_index+=1;
		bb_std_lang.popErr();
		return t_;
	}
}
