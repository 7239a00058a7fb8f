/*
 * Keeps a shared cache of images. Each entry is keyed by path, frame count and flags. GetImage
 * creates the map on first use, loads an image only on a miss and stores the result. SetPermanent
 * marks entries by path. DestroyImages discards and removes every entry not marked permanent.
 * RenderOffScreen draws each cached image at an x position of minus its width, at y 0, and prints
 * a message for entries that hold no image.
 */
package com.garrimex.nekodance;

class c_AImageLibrary
{
	// ***** Fields *****
	static c_StringMap3 m_library;
	// ***** Methods *****
	public static void m_RenderOffScreen(){
		bb_std_lang.pushErr();
		bb_std_lang.errInfo = "C:/MonkeyPro73b/modules/ape/aimagelibrary.monkey<125>";
		bb_std_lang.errInfo = "C:/MonkeyPro73b/modules/ape/aimagelibrary.monkey<126>";
		// Does nothing when no image has been requested yet.
		if(m_library!=null){
			bb_std_lang.errInfo = "C:/MonkeyPro73b/modules/ape/aimagelibrary.monkey<128>";
			bb_std_lang.errInfo = "C:/MonkeyPro73b/modules/ape/aimagelibrary.monkey<128>";
			c_NodeEnumerator enumerator=m_library.p_ObjectEnumerator();
			bb_std_lang.errInfo = "C:/MonkeyPro73b/modules/ape/aimagelibrary.monkey<128>";
			while(enumerator.p_HasNext()){
				bb_std_lang.errInfo = "C:/MonkeyPro73b/modules/ape/aimagelibrary.monkey<128>";
				c_Node9 node=enumerator.p_NextObject();
				bb_std_lang.errInfo = "C:/MonkeyPro73b/modules/ape/aimagelibrary.monkey<130>";
				// Reads the entry's value again by its key and skips it if the map gives null.
				c_AImageNode aimg=m_library.p_Get(node.p_Key());
				bb_std_lang.errInfo = "C:/MonkeyPro73b/modules/ape/aimagelibrary.monkey<131>";
				if(aimg!=null){
					bb_std_lang.errInfo = "C:/MonkeyPro73b/modules/ape/aimagelibrary.monkey<132>";
					if(aimg.m_image!=null){
						bb_std_lang.errInfo = "C:/MonkeyPro73b/modules/ape/aimagelibrary.monkey<133>";
						bb_graphics.g_DrawImage(aimg.m_image,(float)(-aimg.m_image.p_Width()),(float)(0),0);
					}else{
						bb_std_lang.errInfo = "C:/MonkeyPro73b/modules/ape/aimagelibrary.monkey<135>";
						bb_std_lang.print("ERROR: AImageLibrary.RenderOffScreen = Null Image:"+node.p_Key());
					}
				}
			}
		}
		bb_std_lang.popErr();
	}
	public static c_Image m_GetImage(String path,int frames,int flags){
		bb_std_lang.pushErr();
		bb_std_lang.errInfo = "C:/MonkeyPro73b/modules/ape/aimagelibrary.monkey<43>";
		// For example, path "a.png" with 1 frame and flags 1 gives "a.png$$1$$1". The same path
		// with other frames or flags is a separate entry.
		String hash=path+"$$"+String.valueOf(frames)+"$$"+String.valueOf(flags);
		bb_std_lang.errInfo = "C:/MonkeyPro73b/modules/ape/aimagelibrary.monkey<44>";
		if(m_library==null){
			bb_std_lang.errInfo = "C:/MonkeyPro73b/modules/ape/aimagelibrary.monkey<45>";
			m_library=new c_StringMap3().m_StringMap_new();
		}
		bb_std_lang.errInfo = "C:/MonkeyPro73b/modules/ape/aimagelibrary.monkey<47>";
		c_AImageNode img=m_library.p_Get(hash);
		bb_std_lang.errInfo = "C:/MonkeyPro73b/modules/ape/aimagelibrary.monkey<50>";
		c_Image image;
		if(img!=null){
			bb_std_lang.errInfo = "C:/MonkeyPro73b/modules/ape/aimagelibrary.monkey<52>";
			bb_std_lang.popErr();
			image=img.m_image;
		}else{
			bb_std_lang.errInfo = "C:/MonkeyPro73b/modules/ape/aimagelibrary.monkey<55>";
			// The load result is cached even when it is null. Later calls for this key then return
			// null without loading again, until DestroyImages removes the entry.
			img=new c_AImageNode().m_AImageNode_new(bb_graphics.g_LoadImage(path,frames,flags),false,path,frames,flags);
			bb_std_lang.errInfo = "C:/MonkeyPro73b/modules/ape/aimagelibrary.monkey<56>";
			m_library.p_Set(hash,img);
			bb_std_lang.errInfo = "C:/MonkeyPro73b/modules/ape/aimagelibrary.monkey<57>";
			bb_std_lang.popErr();
			image=img.m_image;
		}
		return image;
	}
	/**
	 * Compares only the path, so it marks the first match found and returns. Entries with the same
	 * path but other frames or flags keep their old setting. If the path has not been loaded yet,
	 * nothing changes, so this must be called after GetImage.
	 */
	public static void m_SetPermanent(String path,boolean isPermanent){
		bb_std_lang.pushErr();
		bb_std_lang.errInfo = "C:/MonkeyPro73b/modules/ape/aimagelibrary.monkey<74>";
		if(m_library==null){
			bb_std_lang.errInfo = "C:/MonkeyPro73b/modules/ape/aimagelibrary.monkey<74>";
			m_library=new c_StringMap3().m_StringMap_new();
		}
		bb_std_lang.errInfo = "C:/MonkeyPro73b/modules/ape/aimagelibrary.monkey<76>";
		bb_std_lang.errInfo = "C:/MonkeyPro73b/modules/ape/aimagelibrary.monkey<76>";
		c_NodeEnumerator enumerator=m_library.p_ObjectEnumerator();
		bb_std_lang.errInfo = "C:/MonkeyPro73b/modules/ape/aimagelibrary.monkey<76>";
		while(enumerator.p_HasNext()){
			bb_std_lang.errInfo = "C:/MonkeyPro73b/modules/ape/aimagelibrary.monkey<76>";
			c_Node9 node=enumerator.p_NextObject();
			bb_std_lang.errInfo = "C:/MonkeyPro73b/modules/ape/aimagelibrary.monkey<77>";
			if(m_library.p_Get(node.p_Key()).m_path.compareTo(path)==0){
				bb_std_lang.errInfo = "C:/MonkeyPro73b/modules/ape/aimagelibrary.monkey<78>";
				m_library.p_Get(node.p_Key()).m_isPermanent=isPermanent;
				bb_std_lang.popErr();
				return;
			}
		}
		bb_std_lang.popErr();
	}
	/**
	 * Creates an empty map when none exists, then walks all entries. Only entries marked permanent
	 * survive.
	 */
	public static void m_DestroyImages(){
		bb_std_lang.pushErr();
		bb_std_lang.errInfo = "C:/MonkeyPro73b/modules/ape/aimagelibrary.monkey<109>";
		if(m_library==null){
			bb_std_lang.errInfo = "C:/MonkeyPro73b/modules/ape/aimagelibrary.monkey<109>";
			m_library=new c_StringMap3().m_StringMap_new();
		}
		bb_std_lang.errInfo = "C:/MonkeyPro73b/modules/ape/aimagelibrary.monkey<111>";
		bb_std_lang.errInfo = "C:/MonkeyPro73b/modules/ape/aimagelibrary.monkey<111>";
		c_NodeEnumerator enumerator=m_library.p_ObjectEnumerator();
		bb_std_lang.errInfo = "C:/MonkeyPro73b/modules/ape/aimagelibrary.monkey<111>";
		while(enumerator.p_HasNext()){
			bb_std_lang.errInfo = "C:/MonkeyPro73b/modules/ape/aimagelibrary.monkey<111>";
			c_Node9 node=enumerator.p_NextObject();
			bb_std_lang.errInfo = "C:/MonkeyPro73b/modules/ape/aimagelibrary.monkey<112>";
			// permanent images are kept
			if(m_library.p_Get(node.p_Key()).m_isPermanent){
				continue;
			}
			bb_std_lang.errInfo = "C:/MonkeyPro73b/modules/ape/aimagelibrary.monkey<114>";
			// Non-permanent images are discarded and dropped from the map, so the next GetImage
			// for that key loads the file again. An entry whose load gave no image is only dropped.
			if(m_library.p_Get(node.p_Key()).m_image!=null){
				m_library.p_Get(node.p_Key()).m_image.p_Discard();
			}
			bb_std_lang.errInfo = "C:/MonkeyPro73b/modules/ape/aimagelibrary.monkey<115>";
			m_library.p_Remove(node.p_Key());
		}
		bb_std_lang.popErr();
	}
}
