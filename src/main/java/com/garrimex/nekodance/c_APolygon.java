/*
 * A polygon whose vertices are stored relative to the inherited x,y position, so moving the
 * polygon changes only m_x and m_y. p_VertexX and p_VertexY return a vertex offset by that
 * position. p_RenderDebug outlines the shape in a given color and then restores the previous
 * color.
 */
package com.garrimex.nekodance;

class c_APolygon extends c_AObject2d {
	float m_minX = 0.0F;
	float m_maxX = 0.0F;
	float m_minY = 0.0F;
	float m_maxY = 0.0F;
	c_List5 m_axes = null;
	c_AVector2d[] m_vertices = new c_AVector2d[0];

	public final float p_VertexX(int i) {
		bb_std_lang.pushErr();
		bb_std_lang.errInfo = "C:/MonkeyPro73b/modules/ape/apolygon.monkey<106>";
		float _return;
		// An index outside the array returns 0 instead of throwing; for example, index 4 on a
		// polygon with 4 vertices gives 0.0.
		if (i >= 0 && i < this.m_vertices.length) {
			bb_std_lang.errInfo = "C:/MonkeyPro73b/modules/ape/apolygon.monkey<107>";
			_return = this.m_vertices[i].m_x + this.m_x;
			bb_std_lang.popErr();
		} else {
			bb_std_lang.errInfo = "C:/MonkeyPro73b/modules/ape/apolygon.monkey<109>";
			bb_std_lang.popErr();
			_return = 0.0F;
		}

		return _return;
	}

	public final float p_VertexY(int i) {
		bb_std_lang.pushErr();
		bb_std_lang.errInfo = "C:/MonkeyPro73b/modules/ape/apolygon.monkey<112>";
		float _return;
		if (i >= 0 && i < this.m_vertices.length) {
			bb_std_lang.errInfo = "C:/MonkeyPro73b/modules/ape/apolygon.monkey<113>";
			_return = this.m_vertices[i].m_y + this.m_y;
			bb_std_lang.popErr();
		} else {
			bb_std_lang.errInfo = "C:/MonkeyPro73b/modules/ape/apolygon.monkey<115>";
			bb_std_lang.popErr();
			_return = 0.0F;
		}

		return _return;
	}

	public final void p_RenderDebug(int r, int g, int b) {
		bb_std_lang.pushErr();
		bb_std_lang.errInfo = "C:/MonkeyPro73b/modules/ape/apolygon.monkey<119>";
		float[] oldColor = bb_graphics.g_GetColor();
		bb_std_lang.errInfo = "C:/MonkeyPro73b/modules/ape/apolygon.monkey<120>";
		bb_graphics.g_SetColor(r, g, b);
		bb_std_lang.errInfo = "C:/MonkeyPro73b/modules/ape/apolygon.monkey<122>";

		// The loop joins each vertex to the next one, and the line after the loop closes the
		// outline from the last vertex back to the first. For 3 vertices this draws 0-1, 1-2 and
		// then 0-2.
		for (int i = 0; i < this.m_vertices.length - 1; ++i) {
			bb_std_lang.errInfo = "C:/MonkeyPro73b/modules/ape/apolygon.monkey<123>";
			bb_graphics.g_DrawLine(this.m_vertices[i].m_x + this.m_x, this.m_vertices[i].m_y
					+ this.m_y, this.m_vertices[i + 1].m_x + this.m_x, this.m_vertices[i + 1].m_y
					+ this.m_y);
		}

		bb_std_lang.errInfo = "C:/MonkeyPro73b/modules/ape/apolygon.monkey<125>";
		// Element 0 is read whatever the length, so the polygon needs at least one vertex; with an
		// empty array this line throws.
		bb_graphics.g_DrawLine(this.m_vertices[0].m_x + this.m_x, this.m_vertices[0].m_y
				+ this.m_y, this.m_vertices[this.m_vertices.length - 1].m_x + this.m_x,
				this.m_vertices[this.m_vertices.length - 1].m_y + this.m_y);
		bb_std_lang.errInfo = "C:/MonkeyPro73b/modules/ape/apolygon.monkey<127>";
		bb_graphics.g_SetColor(oldColor[0], oldColor[1], oldColor[2]);
		bb_std_lang.popErr();
	}
}
