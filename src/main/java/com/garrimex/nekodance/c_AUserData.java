/*
 * Keeps a process-wide string key/value store that is loaded lazily from the app's saved state and
 * written back on demand. Every accessor first calls m_Init, which loads only while m_data is
 * still null; after that the store lives in memory. Setters change only the in-memory map, so
 * changes reach the saved state only when m_Save is called. Integers and booleans are stored as
 * decimal text, and booleans as 1 or 0.
 */
package com.garrimex.nekodance;

class c_AUserData {
     /**
      * XOR key used for both loading and saving; it is set only by the first m_Init call, because
      * later calls return before reaching the assignment.
      */
     static String m__pass;
     /**
      * In-memory store; it is null until the first m_Init, and its being non-null is what marks
      * the load as done.
      */
     static c_StringMap4 m_data;

     // The saved state is Base64 of the XOR-ed "key$$value" pairs joined by "||".
     static public void m_Init(String t_pass)
    {
        bb_std_lang.pushErr();
        bb_std_lang.errInfo = "C:/MonkeyPro73b/modules/ape/auserdata.monkey<21>";
        // This guard makes Init run once: after the map exists, a different t_pass is ignored and
        // the saved state is not read again.
        if(m_data!=null)
        {
            bb_std_lang.popErr();
            return;
        }
        bb_std_lang.errInfo = "C:/MonkeyPro73b/modules/ape/auserdata.monkey<23>";
        m__pass = t_pass;

        bb_std_lang.errInfo = "C:/MonkeyPro73b/modules/ape/auserdata.monkey<25>";
        m_data = new c_StringMap4().m_StringMap_new();

        bb_std_lang.errInfo = "C:/MonkeyPro73b/modules/ape/auserdata.monkey<27>";
        String decypher = bb_app.g_LoadState();
        bb_std_lang.errInfo = "C:/MonkeyPro73b/modules/ape/auserdata.monkey<31>";
        // An empty saved state skips decoding, so decypher stays empty and the map is left empty.
        if(decypher.compareTo("") != 0)
        {
            bb_std_lang.errInfo = "C:/MonkeyPro73b/modules/ape/auserdata.monkey<33>";
            // Loading undoes m_Save in reverse order: Base64 decode first, then XOR with the same
            // key, since XOR with one key reverses itself.
            decypher = c_Codec.m_Decode64(decypher);
            bb_std_lang.errInfo = "C:/MonkeyPro73b/modules/ape/auserdata.monkey<35>";
            decypher = c_Codec.m_XorString(decypher,m__pass);
        }
        bb_std_lang.errInfo = "C:/MonkeyPro73b/modules/ape/auserdata.monkey<41>";
        // This is checked again after decoding, because the decoded text can itself be empty.
        if (decypher.length() != 0) {

            bb_std_lang.errInfo = "C:/MonkeyPro73b/modules/ape/auserdata.monkey<43>";
            String[] splited = bb_std_lang.split(decypher,"||");

            bb_std_lang.errInfo = "C:/MonkeyPro73b/modules/ape/auserdata.monkey<44>";
            String[] split = splited;
            bb_std_lang.errInfo = "C:/MonkeyPro73b/modules/ape/auserdata.monkey<44>";
            int index = 0;
            bb_std_lang.errInfo = "C:/MonkeyPro73b/modules/ape/auserdata.monkey<44>";
            while(index < split.length){
                bb_std_lang.errInfo = "C:/MonkeyPro73b/modules/ape/auserdata.monkey<44>";
                String subdata = split[index];
                bb_std_lang.errInfo = "C:/MonkeyPro73b/modules/ape/auserdata.monkey<44>";
                index = index + 1;

                bb_std_lang.errInfo = "C:/MonkeyPro73b/modules/ape/auserdata.monkey<46>";
                // Splits one entry back into key and value; for example "score$$120" gives key
                // "score" and value "120".
                String [] keydata = bb_std_lang.split(subdata,"$$");

                bb_std_lang.errInfo = "C:/MonkeyPro73b/modules/ape/auserdata.monkey<48>";
                m_data.p_Set2(keydata[0],new c_StringObject().m_StringObject_new3(keydata[1]));
            }
        }
        bb_std_lang.popErr();
    }

    static public void m_Save()
    {
        bb_std_lang.pushErr();
        bb_std_lang.errInfo = "C:/MonkeyPro73b/modules/ape/auserdata.monkey<57>";
        String tvalues = "";
        bb_std_lang.errInfo = "C:/MonkeyPro73b/modules/ape/auserdata.monkey<58>";
        // Makes sure the map was loaded before serializing, so saving without any earlier access
        // still writes the existing entries back.
        m_Init("SAVE_KEY_PLACEHOLDER");
        bb_std_lang.errInfo = "C:/MonkeyPro73b/modules/ape/auserdata.monkey<59>";
        bb_std_lang.errInfo = "C:/MonkeyPro73b/modules/ape/auserdata.monkey<59>";
        c_NodeEnumerator2 it = m_data.p_ObjectEnumerator();
        bb_std_lang.errInfo = "C:/MonkeyPro73b/modules/ape/auserdata.monkey<59>";
        while(it.p_HasNext()){
            bb_std_lang.errInfo = "C:/MonkeyPro73b/modules/ape/auserdata.monkey<59>";
            c_Node11 node = it.p_NextObject();
            bb_std_lang.errInfo = "C:/MonkeyPro73b/modules/ape/auserdata.monkey<60>";
            String pair = node.p_Key()+"$$"+node.p_Value().p_ToString();

            bb_std_lang.errInfo = "C:/MonkeyPro73b/modules/ape/auserdata.monkey<61>";
            // Only entries after the first get the "||" prefix; for example entries a=1 and b=x
            // produce "a$$1||b$$x".
            if(tvalues.compareTo("") == 0)
            {
                bb_std_lang.errInfo = "C:/MonkeyPro73b/modules/ape/auserdata.monkey<62>";
                tvalues = tvalues+pair;
            }else{
                bb_std_lang.errInfo = "C:/MonkeyPro73b/modules/ape/auserdata.monkey<64>";
                tvalues = tvalues+"||"+pair;
            }

        }
        bb_std_lang.errInfo = "C:/MonkeyPro73b/modules/ape/auserdata.monkey<68>";
        // XOR comes before Base64 here, the mirror of m_Init, so the stored text is Base64 output.
        tvalues = c_Codec.m_XorString(tvalues,m__pass);
        bb_std_lang.errInfo = "C:/MonkeyPro73b/modules/ape/auserdata.monkey<69>";
        tvalues = c_Codec.m_Encode64(tvalues);

        bb_std_lang.errInfo = "C:/MonkeyPro73b/modules/ape/auserdata.monkey<71>";
        bb_app.g_SaveState(tvalues);
        bb_std_lang.popErr();
    }

    static public void m_SaveData(String key,String value)
    {
        bb_std_lang.pushErr();
        bb_std_lang.errInfo = "C:/MonkeyPro73b/modules/ape/auserdata.monkey<83>";
        m_Init("SAVE_KEY_PLACEHOLDER");
        bb_std_lang.errInfo = "C:/MonkeyPro73b/modules/ape/auserdata.monkey<84>";
        // Changes memory only; call m_Save to persist.
        m_data.p_Set2(key,new c_StringObject().m_StringObject_new3(value));
        bb_std_lang.popErr();
    }

    static public int m_GetIntData(String key)
    {
        bb_std_lang.pushErr();
        bb_std_lang.errInfo = "C:/MonkeyPro73b/modules/ape/auserdata.monkey<89>";
        m_Init("SAVE_KEY_PLACEHOLDER");
        bb_std_lang.errInfo = "C:/MonkeyPro73b/modules/ape/auserdata.monkey<90>";
        c_StringObject val = m_data.p_Get(key);
        bb_std_lang.errInfo = "C:/MonkeyPro73b/modules/ape/auserdata.monkey<91>";
        // A missing key reads as 0 rather than failing.
        if(val==null)
        {
            bb_std_lang.errInfo = "C:/MonkeyPro73b/modules/ape/auserdata.monkey<91>";
            bb_std_lang.popErr();
            return 0;
        }
        bb_std_lang.errInfo = "C:/MonkeyPro73b/modules/ape/auserdata.monkey<92>";
        // Trimming lets stored text with surrounding spaces, such as " 42", parse as 42.
        int vi=Integer.parseInt(val.p_ToString().trim());
        bb_std_lang.popErr();
        return vi;
    }

    static public void m_SaveIntData(String key,int value){
        bb_std_lang.pushErr();
        bb_std_lang.errInfo = "C:/MonkeyPro73b/modules/ape/auserdata.monkey<97>";
        m_Init("SAVE_KEY_PLACEHOLDER");
        bb_std_lang.errInfo = "C:/MonkeyPro73b/modules/ape/auserdata.monkey<98>";
        m_data.p_Set2(key,new c_StringObject().m_StringObject_new3(String.valueOf(value)));
        bb_std_lang.popErr();
    }

    static public boolean m_GetBoolData(String key, boolean defval)
    {
        bb_std_lang.pushErr();
        bb_std_lang.errInfo = "C:/MonkeyPro73b/modules/ape/auserdata.monkey<114>";
        m_Init("SAVE_KEY_PLACEHOLDER");
        bb_std_lang.errInfo = "C:/MonkeyPro73b/modules/ape/auserdata.monkey<115>";
        c_StringObject val = m_data.p_Get(key);

        bb_std_lang.errInfo = "C:/MonkeyPro73b/modules/ape/auserdata.monkey<116>";
        // On a missing key the default is written into the map, so later reads return it even if a
        // caller passes a different default; it is persisted only by m_Save.
        if(val==null)
        {
            bb_std_lang.errInfo = "C:/MonkeyPro73b/modules/ape/auserdata.monkey<117>";
            m_SaveBoolData(key,defval);
            bb_std_lang.errInfo = "C:/MonkeyPro73b/modules/ape/auserdata.monkey<118>";
            bb_std_lang.popErr();
            return defval;
        }

        bb_std_lang.errInfo = "C:/MonkeyPro73b/modules/ape/auserdata.monkey<120>";
        // Stored "0" reads as false, and any other integer, such as "2", reads as true.
        if((Integer.parseInt(val.p_ToString().trim()))==0)
        {
            bb_std_lang.errInfo = "C:/MonkeyPro73b/modules/ape/auserdata.monkey<121>";
            bb_std_lang.popErr();
            return false;
        }else {
            bb_std_lang.errInfo = "C:/MonkeyPro73b/modules/ape/auserdata.monkey<123>";
            bb_std_lang.popErr();
            return true;
        }
    }

    static public void m_SaveBoolData(String key, boolean value)
    {
        bb_std_lang.pushErr();
        bb_std_lang.errInfo = "C:/MonkeyPro73b/modules/ape/auserdata.monkey<128>";
        // Booleans go through the int path as 1 or 0, which matches how m_GetBoolData parses them.
        if(value)
        {
            bb_std_lang.errInfo = "C:/MonkeyPro73b/modules/ape/auserdata.monkey<129>";
            m_SaveIntData(key,1);
        }else {
            bb_std_lang.errInfo = "C:/MonkeyPro73b/modules/ape/auserdata.monkey<131>";
            m_SaveIntData(key,0);
        }
        bb_std_lang.popErr();
    }

    static public String m_GetData(String key)
    {
        bb_std_lang.pushErr();
        bb_std_lang.errInfo = "C:/MonkeyPro73b/modules/ape/auserdata.monkey<75>";
        m_Init("SAVE_KEY_PLACEHOLDER");
        bb_std_lang.errInfo = "C:/MonkeyPro73b/modules/ape/auserdata.monkey<76>";
        c_StringObject val = m_data.p_Get(key);
        bb_std_lang.errInfo = "C:/MonkeyPro73b/modules/ape/auserdata.monkey<77>";
        // A missing key gives an empty string, so callers cannot tell it apart from a stored empty
        // value.
        if(val==null)
        {bb_std_lang.errInfo = "C:/MonkeyPro73b/modules/ape/auserdata.monkey<77>";
            bb_std_lang.popErr();
            return "";
        }

        bb_std_lang.errInfo = "C:/MonkeyPro73b/modules/ape/auserdata.monkey<78>";
        String str=val.p_ToString();
        bb_std_lang.popErr();
        return str;
    }

}
