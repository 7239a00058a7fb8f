/*
 * Provides 2D vector helpers that work on the m_x and m_y fields of c_AObject2d. The static
 * operations accept any c_AObject2d, and all of them except Length and the two Distance methods
 * modify their first argument in place instead of returning a new vector. The constructors return
 * this so they can be chained directly after new.
 */
package com.garrimex.nekodance;

class c_AVector2d extends c_AObject2d {

         /**
          * Runs the base constructor, then sets both coordinates to zero and returns this, as in
          * new c_AVector2d().m_AVector2d_new().
          */
         public final c_AVector2d m_AVector2d_new()
        {
            bb_std_lang.pushErr();
            bb_std_lang.errInfo = "C:/MonkeyPro73b/modules/ape/avector2d.monkey<22>";
            super.m_AObject2d_new();
            bb_std_lang.errInfo = "C:/MonkeyPro73b/modules/ape/avector2d.monkey<23>";
            this.m_x = 0.0f;
            bb_std_lang.errInfo = "C:/MonkeyPro73b/modules/ape/avector2d.monkey<24>";
            this.m_y = 0.0f;
            bb_std_lang.popErr();
            return this;
        }

         /**
          * Same as the zero constructor but with the given coordinates, as in new
          * c_AVector2d().m_AVector2d_new2(3,4).
          */
         public final c_AVector2d m_AVector2d_new2(float x,float y)
        {
            bb_std_lang.pushErr();
            bb_std_lang.errInfo = "C:/MonkeyPro73b/modules/ape/avector2d.monkey<33>";
            super.m_AObject2d_new();
            bb_std_lang.errInfo = "C:/MonkeyPro73b/modules/ape/avector2d.monkey<34>";
            this.m_x = x;
            bb_std_lang.errInfo = "C:/MonkeyPro73b/modules/ape/avector2d.monkey<35>";
            this.m_y = y;
            bb_std_lang.popErr();
            return this;
        }

         static public float m_Length(c_AObject2d v)
        {
            bb_std_lang.pushErr();
            bb_std_lang.errInfo = "C:/MonkeyPro73b/modules/ape/avector2d.monkey<47>";
            // Euclidean length, computed in double and narrowed to float; (3,4) gives 5.
            float length = (float)Math.sqrt(v.m_x * v.m_x + v.m_y * v.m_y);
            bb_std_lang.errInfo = "C:/MonkeyPro73b/modules/ape/avector2d.monkey<48>";
            bb_std_lang.popErr();
            return length;
        }

        static public void m_Normalize(c_AObject2d v)
        {
            bb_std_lang.pushErr();
            bb_std_lang.errInfo = "C:/MonkeyPro73b/modules/ape/avector2d.monkey<70>";
            // Divides each coordinate by the length so the result has length 1; (3,4) becomes
            // (0.6,0.8).
            float len = c_AVector2d.m_Length(v);
            bb_std_lang.errInfo = "C:/MonkeyPro73b/modules/ape/avector2d.monkey<71>";
            v.m_x /= len;
            bb_std_lang.errInfo = "C:/MonkeyPro73b/modules/ape/avector2d.monkey<72>";
            v.m_y /= len;
            bb_std_lang.popErr();
        }

        static public void m_Substract(c_AObject2d v1,c_AObject2d v2)
        {
            bb_std_lang.pushErr();
            bb_std_lang.errInfo = "C:/MonkeyPro73b/modules/ape/avector2d.monkey<142>";
            // The result stays in v1 and v2 is left unchanged; (5,5) minus (1,2) leaves v1 at
            // (4,3).
            v1.m_x -= v2.m_x;
            bb_std_lang.errInfo = "C:/MonkeyPro73b/modules/ape/avector2d.monkey<143>";
            v1.m_y -= v2.m_y;
            bb_std_lang.popErr();
        }

        static public void m_Scale(c_AObject2d v,float s)
        {
            bb_std_lang.pushErr();
            bb_std_lang.errInfo = "C:/MonkeyPro73b/modules/ape/avector2d.monkey<154>";
            // Scales in place; an s of 2 turns (1,3) into (2,6).
            v.m_x *= s;
            bb_std_lang.errInfo = "C:/MonkeyPro73b/modules/ape/avector2d.monkey<155>";
            v.m_y *= s;
            bb_std_lang.popErr();
        }

        static public void m_Add(c_AObject2d v1,c_AObject2d v2)
        {
            bb_std_lang.pushErr();
            bb_std_lang.errInfo = "C:/MonkeyPro73b/modules/ape/avector2d.monkey<130>";
            // Adds v2 into v1 in place, so (1,2) plus (3,4) leaves v1 at (4,6).
            v1.m_x += v2.m_x;
            bb_std_lang.errInfo = "C:/MonkeyPro73b/modules/ape/avector2d.monkey<131>";
            v1.m_y += v2.m_y;
            bb_std_lang.popErr();
        }

     static public float m_Distance(float x1,float y1,float x2,float y2)
    {
        bb_std_lang.pushErr();
        bb_std_lang.errInfo = "C:/MonkeyPro73b/modules/ape/avector2d.monkey<186>";
        // The sign of each difference does not matter because both are squared; (1,1) to (4,5)
        // gives -3 and -4, a distance of 5.
        float x=x1-x2;
        bb_std_lang.errInfo = "C:/MonkeyPro73b/modules/ape/avector2d.monkey<187>";
        float y=y1-y2;
        bb_std_lang.errInfo = "C:/MonkeyPro73b/modules/ape/avector2d.monkey<188>";
        float d=(float)Math.sqrt(x*x+y*y);
        bb_std_lang.popErr();
        return d;
    }

    static public float m_Distance2(c_AObject2d v1,c_AObject2d v2)
    {
        bb_std_lang.pushErr();
        bb_std_lang.errInfo = "C:/MonkeyPro73b/modules/ape/avector2d.monkey<183>";
        // Delegates to the coordinate form using the two objects' fields.
        float d=m_Distance(v1.m_x,v1.m_y,v2.m_x,v2.m_y);
        bb_std_lang.popErr();
        return d;
    }

}
