/*
 * Detects overlap between pairs of 2D shapes (axis-aligned rectangles, circles and polygons) by
 * projecting both shapes onto axes and comparing the intervals. It also reports the push that
 * moves the first, dynamic shape out of the second, static one. Most methods clear or fill a
 * caller-supplied c_AObject2d with that correction and return whether the shapes overlap,
 * returning false as soon as one axis shows a gap. Methods for reversed shape pairs call the
 * matching method with the arguments swapped and then scale the correction by -1. No state is kept
 * between calls: data flows only through the parameters, and every method brackets its work with
 * bb_std_lang.pushErr and popErr while updating errInfo before each step.
 */
package com.garrimex.nekodance;

/**
 * Holds only static methods and no fields, so calls share nothing beyond the objects passed in and
 * the bb_std_lang error bookkeeping.
 */
class c_ASat{
	/**
	 * Tests whether (x,y) lies in r1, using m_x,m_y as the centre and m_hwidth,m_hheight as
	 * half-extents. The comparisons are strict, so a point exactly on an edge counts as inside:
	 * with centre (0,0) and m_hwidth 5, x=5 passes and x=5.01 fails.
	 */
	public static boolean m_IsPointInRectangle( c_ARectangle r1, float x, float y ){
		bb_std_lang.pushErr();
		bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/asat.monkey<508>";
		// Each early return calls popErr just before leaving to balance the pushErr made on entry.
		// Any new exit path added to these methods needs the same call.
		if(x<r1.m_x-r1.m_hwidth){ 
			  bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/asat.monkey<508>";
			  bb_std_lang.popErr();return false; 
		} 
		bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/asat.monkey<509>";
		if(x>r1.m_x+r1.m_hwidth){ 
			  bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/asat.monkey<509>";
			  bb_std_lang.popErr();return false; 
		} 
		bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/asat.monkey<510>";
		if(y<r1.m_y-r1.m_hheight){ 
			  bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/asat.monkey<510>";
			  bb_std_lang.popErr();return false; 
		} 
		bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/asat.monkey<511>";
		if(y>r1.m_y+r1.m_hheight){ 
			  bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/asat.monkey<511>";
			  bb_std_lang.popErr();return false; 
		} 
		bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/asat.monkey<512>";
		bb_std_lang.popErr();return true;
	}
	/**
	 * Unpacks point's coordinates and delegates to m_IsPointInRectangle, so the edge-inclusive
	 * rule applies here too.
	 */
	public static boolean m_IsPointInRectangle2( c_ARectangle r1,c_AVector2d point ){
		bb_std_lang.pushErr();
		bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/asat.monkey<516>";
		boolean inside=m_IsPointInRectangle(r1,point.m_x,point.m_y);
		bb_std_lang.popErr();return inside;
	}
	/**
	 * Axis-aligned box test between r1 and r2 that writes into direction the shortest push moving
	 * r1 out of r2. Overlap on each axis is the sum of half-extents minus the distance between
	 * centres. A value of zero or less means the boxes at most touch, and the method returns false
	 * with direction left at zero.
	 */
	public static boolean m_Collision(  c_ARectangle r1,  c_ARectangle r2,  c_AObject2d direction ){
		boolean collision=false;
		bb_std_lang.pushErr();
		bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/asat.monkey<28>";
		// Clearing direction first means every false return leaves it at (0,0), and the += below
		// then acts as a plain assignment.
		direction.m_x=0.0f;
		bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/asat.monkey<29>";
		direction.m_y=0.0f;
		bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/asat.monkey<30>";
		// Example: r1 at x=10 with m_hwidth 5 and r2 at x=0 with m_hwidth 8 give 13-10=3 units of
		// overlap on x.
		float overlap_x=(r1.m_hwidth+r2.m_hwidth)-bb_math.g_Abs2(r1.m_x-r2.m_x);
		bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/asat.monkey<31>";
		if(overlap_x<=0.0f){
			bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/asat.monkey<32>";
			bb_std_lang.popErr();return collision;
		}
		bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/asat.monkey<34>";
		// This is the sign of r1's offset from r2, so the push goes away from r2: r1 to the right
		// of r2 is pushed further right.
		float direction_x=bb_math.g_Sgn2(r1.m_x-r2.m_x);
		bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/asat.monkey<35>";
		// Continuing the example, with r1.y=0, r2.y=2 and both m_hheight 5, overlap_y is 10-2=8.
		float overlap_y=(r1.m_hheight+r2.m_hheight)-bb_math.g_Abs2(r1.m_y-r2.m_y);
		bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/asat.monkey<36>";
		if(overlap_y<=0.0f){
			bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/asat.monkey<37>";
			bb_std_lang.popErr();return collision;
		}
		bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/asat.monkey<39>";
		float direction_y=bb_math.g_Sgn2(r1.m_y-r2.m_y);
		bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/asat.monkey<41>";
		// Resolves along the axis of least penetration. In the example 3<8, so direction becomes
		// (+3,0). Ties go to the y axis because the test is strict.
		if(overlap_x<overlap_y){
			bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/asat.monkey<42>";
			direction.m_x+=direction_x*overlap_x;
		}else{
			bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/asat.monkey<44>";
			direction.m_y+=direction_y*overlap_y;
		}
		bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/asat.monkey<47>";
		collision=true;
		bb_std_lang.popErr();return collision;
	}
	/**
	 * Circle-against-circle test. The correction is the centre-to-centre vector from circleStatic
	 * to circleDynamic, rescaled to the penetration depth, so adding it to circleDynamic's
	 * position separates the circles.
	 */
	public static boolean m_Collision2( c_ACircle circleDynamic,  c_ACircle circleStatic,  c_AObject2d correction ){
		bb_std_lang.pushErr();
		bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/asat.monkey<72>";
		// After copying from circleDynamic and subtracting circleStatic, correction holds the
		// offset whose length is measured as the centre distance below.
		correction.p_Copy(circleDynamic);
		bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/asat.monkey<73>";
		c_AVector2d.m_Substract(correction,circleStatic);
		bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/asat.monkey<74>";
		float distance=c_AVector2d.m_Length(correction);
		bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/asat.monkey<75>";
		// Touching circles, whose radii sum exactly to the distance, count as separate. correction
		// is reset here because it still holds the offset.
		if((circleDynamic.m_radius+circleStatic.m_radius)<=distance){
			bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/asat.monkey<76>";
			correction.m_x=0.0f;
			bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/asat.monkey<77>";
			correction.m_y=0.0f;
			bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/asat.monkey<78>";
			bb_std_lang.popErr();return false;
		}
		bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/asat.monkey<80>";
		c_AVector2d.m_Normalize(correction);
		bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/asat.monkey<81>";
		// Example: circleDynamic at (3,4) with radius 4 and circleStatic at (0,0) with radius 2
		// give distance 5 and penetration 6-5=1. If the offset normalizes to (0.6,0.8), scaling by
		// 1 leaves the correction at (0.6,0.8).
		c_AVector2d.m_Scale(correction,(circleDynamic.m_radius+circleStatic.m_radius)-distance);
		bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/asat.monkey<82>";
		bb_std_lang.popErr();return true;
	}
	/**
	 * Circle against an axis-aligned rectangle. A centre outside the rectangle's span on both axes
	 * is handled as a corner case, using one projection axis through the nearest corner. Otherwise
	 * the circle is treated as a square of half-size m_radius and tested like two boxes.
	 */
	public static boolean m_Collision3( c_ACircle circleDynamic, c_ARectangle rectangleStatic, c_AObject2d correction ){
		bb_std_lang.pushErr();
		bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/asat.monkey<92>";
		bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/asat.monkey<92>";
		bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/asat.monkey<92>";
		bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/asat.monkey<93>";
		bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/asat.monkey<94>";
		// Cleared up front so that the false returns of the box branch further down leave a zero
		// correction.
		correction.m_x=0.0f;
		bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/asat.monkey<95>";
		correction.m_y=0.0f;
		bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/asat.monkey<98>";
		// True only when the centre is left or right of the rectangle and also above or below it,
		// which places it in one of four corner regions. The nested tests below pick which corner,
		// and exactly one of them matches once this holds.
		if((circleDynamic.m_x<rectangleStatic.p_Left() || circleDynamic.m_x>rectangleStatic.p_Right()) && (circleDynamic.m_y<rectangleStatic.p_Top() || circleDynamic.m_y>rectangleStatic.p_Bottom())){
			// The circle lies beyond a corner: test along the axis from that corner to the circle's centre
			bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/asat.monkey<100>";
			correction.p_Copy(circleDynamic);
			bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/asat.monkey<101>";
			bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/asat.monkey<102>";
			bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/asat.monkey<102>";
			bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/asat.monkey<103>";
			// minp1 and maxp1 receive the rectangle's interval on the corner axis. Only the
			// nearest corner and the diagonally opposite one are projected, because on this axis
			// they give the two extremes.
			float minp1=0.0f;
			bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/asat.monkey<103>";
			float maxp1=0.0f;
			bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/asat.monkey<106>";
			// Top-left region: since the centre is left of Left and above Top, both components of
			// the axis from that corner to the centre are negative. The Left/Top corner therefore
			// projects highest and the Right/Bottom corner lowest.
			if(circleDynamic.m_x<rectangleStatic.p_Left() && circleDynamic.m_y<rectangleStatic.p_Top()){
				bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/asat.monkey<107>";
				correction.m_x-=rectangleStatic.p_Left();
				bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/asat.monkey<108>";
				correction.m_y-=rectangleStatic.p_Top();
				bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/asat.monkey<109>";
				c_AVector2d.m_Normalize(correction);
				bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/asat.monkey<111>";
				// Example: with Left 0, Top 0, Right 10, Bottom 10, centre (-3,-4) and the axis
				// normalized to (-0.6,-0.8), minp1 is -6-8=-14 and maxp1 is 0.
				minp1=correction.m_x*rectangleStatic.p_Right()+correction.m_y*rectangleStatic.p_Bottom();
				bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/asat.monkey<112>";
				maxp1=correction.m_x*rectangleStatic.p_Left()+correction.m_y*rectangleStatic.p_Top();
			}else{
				bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/asat.monkey<114>";
				// Top-right region: the axis has positive x and negative y, so the Right/Top
				// corner projects highest and the Left/Bottom corner lowest.
				if(circleDynamic.m_x>rectangleStatic.p_Right() && circleDynamic.m_y<rectangleStatic.p_Top()){
					bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/asat.monkey<115>";
					correction.m_x-=rectangleStatic.p_Right();
					bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/asat.monkey<116>";
					correction.m_y-=rectangleStatic.p_Top();
					bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/asat.monkey<117>";
					c_AVector2d.m_Normalize(correction);
					bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/asat.monkey<119>";
					minp1=correction.m_x*rectangleStatic.p_Left()+correction.m_y*rectangleStatic.p_Bottom();
					bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/asat.monkey<120>";
					maxp1=correction.m_x*rectangleStatic.p_Right()+correction.m_y*rectangleStatic.p_Top();
				}else{
					bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/asat.monkey<122>";
					// Bottom-left region: the axis has negative x and positive y, so Left/Bottom
					// is the high end and Right/Top the low end.
					if(circleDynamic.m_x<rectangleStatic.p_Left() && circleDynamic.m_y>rectangleStatic.p_Bottom()){
						bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/asat.monkey<123>";
						correction.m_x-=rectangleStatic.p_Left();
						bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/asat.monkey<124>";
						correction.m_y-=rectangleStatic.p_Bottom();
						bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/asat.monkey<125>";
						c_AVector2d.m_Normalize(correction);
						bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/asat.monkey<127>";
						minp1=correction.m_x*rectangleStatic.p_Right()+correction.m_y*rectangleStatic.p_Top();
						bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/asat.monkey<128>";
						maxp1=correction.m_x*rectangleStatic.p_Left()+correction.m_y*rectangleStatic.p_Bottom();
					}else{
						bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/asat.monkey<130>";
						// Bottom-right region: both axis components are positive, so Right/Bottom
						// is the high end and Left/Top the low end.
						if(circleDynamic.m_x>rectangleStatic.p_Right() && circleDynamic.m_y>rectangleStatic.p_Bottom()){
							bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/asat.monkey<131>";
							correction.m_x-=rectangleStatic.p_Right();
							bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/asat.monkey<132>";
							correction.m_y-=rectangleStatic.p_Bottom();
							bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/asat.monkey<133>";
							c_AVector2d.m_Normalize(correction);
							bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/asat.monkey<135>";
							minp1=correction.m_x*rectangleStatic.p_Left()+correction.m_y*rectangleStatic.p_Top();
							bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/asat.monkey<136>";
							maxp1=correction.m_x*rectangleStatic.p_Right()+correction.m_y*rectangleStatic.p_Bottom();
						}
					}
				}
			}
			bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/asat.monkey<140>";
			// The circle's interval is its centre's projection plus or minus the radius. In the
			// example the centre projects to 1.8+3.2=5, giving [-1,11] for radius 6.
			float minp2=correction.m_x*circleDynamic.m_x+correction.m_y*circleDynamic.m_y;
			bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/asat.monkey<141>";
			float maxp2=minp2+circleDynamic.m_radius;
			bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/asat.monkey<142>";
			minp2-=circleDynamic.m_radius;
			bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/asat.monkey<144>";
			// Both intervals become a half-width and a centre, so the overlap below is the sum of
			// half-widths minus the gap between centres, the same formula as the box tests.
			float hwidth1=(maxp2-minp2)/2.0f;
			bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/asat.monkey<145>";
			float hwidth2=(maxp1-minp1)/2.0f;
			bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/asat.monkey<146>";
			float cp1=minp2+hwidth1;
			bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/asat.monkey<147>";
			float cp2=minp1+hwidth2;
			bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/asat.monkey<148>";
			// Continuing the example: the half-widths are 6 and 7 and the centres are 5 and -7, so
			// the overlap is 13-12=1.
			float overlap=(hwidth1+hwidth2)-bb_math.g_Abs2(cp1-cp2);
			bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/asat.monkey<149>";
			// A gap on the corner axis separates the shapes. correction is cleared here because it
			// still holds the axis vector.
			if(overlap<=0.0f){
				bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/asat.monkey<150>";
				correction.m_x=0.0f;
				bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/asat.monkey<151>";
				correction.m_y=0.0f;
				bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/asat.monkey<152>";
				bb_std_lang.popErr();return false;
			}
			bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/asat.monkey<155>";
			// direction is positive when the circle's interval sits further along the axis than
			// the rectangle's, so the scaled axis pushes the circle away from the corner. In the
			// example it is +1, and correction becomes (-0.6,-0.8).
			float direction=bb_math.g_Sgn2(cp1-cp2);
			bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/asat.monkey<156>";
			correction.m_x=(correction.m_x*overlap)*direction;
			bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/asat.monkey<157>";
			correction.m_y=(correction.m_y*overlap)*direction;
			bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/asat.monkey<159>";
			bb_std_lang.popErr();return true;
		}
		bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/asat.monkey<163>";
		// Face region: the circle is tested as a box of half-size m_radius. An early false here
		// leaves correction at the zero set above.
		float overlap_x=(circleDynamic.m_radius+rectangleStatic.m_hwidth)-bb_math.g_Abs2(circleDynamic.m_x-rectangleStatic.m_x);
		bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/asat.monkey<164>";
		if(overlap_x<=0.0f){
			bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/asat.monkey<165>";
			bb_std_lang.popErr();return false;
		}
		bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/asat.monkey<167>";
		float overlap_y=(circleDynamic.m_radius+rectangleStatic.m_hheight)-bb_math.g_Abs2(circleDynamic.m_y-rectangleStatic.m_y);
		bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/asat.monkey<168>";
		if(overlap_y<=0.0f){
			bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/asat.monkey<169>";
			bb_std_lang.popErr();return false;
		}
		bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/asat.monkey<171>";
		// Only the component for the smaller penetration is written, and the other stays zero.
		// Equal overlaps resolve on y.
		if(overlap_x<overlap_y){
			bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/asat.monkey<172>";
			correction.m_x=bb_math.g_Sgn2(circleDynamic.m_x-rectangleStatic.m_x)*overlap_x;
		}else{
			bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/asat.monkey<174>";
			correction.m_y=bb_math.g_Sgn2(circleDynamic.m_y-rectangleStatic.m_y)*overlap_y;
		}
		bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/asat.monkey<177>";
		bb_std_lang.popErr();return true;
	}
	/**
	 * Separating-axis test of an axis-aligned rectangle against a polygon, checking the x axis,
	 * the y axis and then each entry of the polygon's m_axes. The first axis without overlap
	 * returns false. Otherwise the axis with the smallest overlap, with its push sign, becomes the
	 * correction that moves rectDynamic out of polygonStatic.
	 */
	public static boolean m_Collision4( c_ARectangle rectDynamic,  c_APolygon polygonStatic, c_AObject2d correction ){
		bb_std_lang.pushErr();
		bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/asat.monkey<181>";
		bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/asat.monkey<181>";
		bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/asat.monkey<181>";
		bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/asat.monkey<181>";
		bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/asat.monkey<182>";
		// axis_correction is set only when a polygon axis wins. While the x or y axis holds the
		// minimum it stays null, and the flags below select the result instead.
		c_AObject2d axis_correction=null;
		bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/asat.monkey<183>";
		float min_direction=0.0f;
		bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/asat.monkey<183>";
		bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/asat.monkey<184>";
		// -1 marks that no axis has been recorded yet, so the first axis always wins. Recorded
		// overlaps are always positive, because non-positive ones return early, so the marker
		// never clashes with a real value.
		float min_overlap_p=-1.0f;
		bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/asat.monkey<185>";
		bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/asat.monkey<185>";
		bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/asat.monkey<185>";
		bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/asat.monkey<185>";
		bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/asat.monkey<185>";
		bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/asat.monkey<186>";
		// At most one of is_axis_x and is_axis_y is true at the end, and both false means a
		// polygon axis won. If the polygon has no axes, one of the two flags is always true.
		boolean is_axis_x=false;
		bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/asat.monkey<187>";
		boolean is_axis_y=false;
		bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/asat.monkey<188>";
		// Cleared so that every false return leaves a zero correction.
		correction.m_x=0.0f;
		bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/asat.monkey<189>";
		correction.m_y=0.0f;
		// Horizontal axis
		bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/asat.monkey<192>";
		float min1=rectDynamic.p_Left();
		bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/asat.monkey<193>";
		float max1=rectDynamic.p_Right();
		bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/asat.monkey<194>";
		// The polygon's m_minX and m_maxX are added to its m_x, so they serve as bounds relative
		// to the polygon's position.
		float min2=polygonStatic.m_minX+polygonStatic.m_x;
		bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/asat.monkey<195>";
		float max2=polygonStatic.m_maxX+polygonStatic.m_x;
		bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/asat.monkey<197>";
		float hwidth1=(max1-min1)/2.0f;
		bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/asat.monkey<198>";
		float hwidth2=(max2-min2)/2.0f;
		bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/asat.monkey<199>";
		float cp1=min1+hwidth1;
		bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/asat.monkey<200>";
		float cp2=min2+hwidth2;
		bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/asat.monkey<201>";
		// Overlap on x. Zero or less is a gap, so shapes that only touch do not collide.
		float overlap_p=(hwidth1+hwidth2)-bb_math.g_Abs2(cp1-cp2);
		bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/asat.monkey<202>";
		if(overlap_p<=0.0f){
			bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/asat.monkey<202>";
			bb_std_lang.popErr();return false;
		}
		bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/asat.monkey<203>";
		float direction=bb_math.g_Sgn2(cp1-cp2);
		bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/asat.monkey<204>";
		// The strict < means the earlier axis keeps the win on equal overlaps: x beats y, and both
		// beat later polygon axes.
		if(min_overlap_p==-1.0f || overlap_p<min_overlap_p){
			bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/asat.monkey<205>";
			min_overlap_p=overlap_p;
			bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/asat.monkey<206>";
			is_axis_x=true;
			bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/asat.monkey<207>";
			min_direction=direction;
		}
		// Vertical axis
		bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/asat.monkey<211>";
		// Same interval test on y, reusing the x variables. A win here must clear is_axis_x so
		// that only one flag stays set.
		min1=rectDynamic.p_Top();
		bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/asat.monkey<212>";
		max1=rectDynamic.p_Bottom();
		bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/asat.monkey<213>";
		min2=polygonStatic.m_minY+polygonStatic.m_y;
		bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/asat.monkey<214>";
		max2=polygonStatic.m_maxY+polygonStatic.m_y;
		bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/asat.monkey<216>";
		hwidth1=(max1-min1)/2.0f;
		bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/asat.monkey<217>";
		hwidth2=(max2-min2)/2.0f;
		bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/asat.monkey<218>";
		cp1=min1+hwidth1;
		bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/asat.monkey<219>";
		cp2=min2+hwidth2;
		bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/asat.monkey<220>";
		overlap_p=(hwidth1+hwidth2)-bb_math.g_Abs2(cp1-cp2);
		bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/asat.monkey<221>";
		if(overlap_p<=0.0f){
			bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/asat.monkey<221>";
			bb_std_lang.popErr();return false;
		}
		bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/asat.monkey<222>";
		direction=bb_math.g_Sgn2(cp1-cp2);
		bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/asat.monkey<223>";
		if(min_overlap_p==-1.0f || overlap_p<min_overlap_p){
			bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/asat.monkey<224>";
			min_overlap_p=overlap_p;
			bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/asat.monkey<225>";
			is_axis_y=true;
			bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/asat.monkey<226>";
			is_axis_x=false;
			bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/asat.monkey<227>";
			min_direction=direction;
		}
		// Polygon axes
		bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/asat.monkey<230>";
		bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/asat.monkey<230>";
		// Each polygon axis is tested with dot products. The polygon must have at least one
		// vertex, because vertex 0 seeds its interval.
		c_Enumerator5 enumerator=polygonStatic.m_axes.p_ObjectEnumerator();
		bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/asat.monkey<230>";
		while(enumerator.p_HasNext()){
			bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/asat.monkey<230>";
			c_AVector2d axis=enumerator.p_NextObject();
			bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/asat.monkey<231>";
			// The rectangle's interval on this axis comes from its four corners, seeded with the
			// Left/Top corner.
			min1=axis.m_x*rectDynamic.p_Left()+axis.m_y*rectDynamic.p_Top();
			bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/asat.monkey<232>";
			max1=min1;
			bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/asat.monkey<235>";
			float p=axis.m_x*rectDynamic.p_Right()+axis.m_y*rectDynamic.p_Top();
			bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/asat.monkey<236>";
			// Because max1 starts equal to min1, a value below min1 cannot also exceed max1, so
			// the else-if never skips a needed update.
			if(p<min1){
				bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/asat.monkey<237>";
				min1=p;
			}else{
				bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/asat.monkey<238>";
				if(p>max1){
					bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/asat.monkey<239>";
					max1=p;
				}
			}
			bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/asat.monkey<241>";
			p=axis.m_x*rectDynamic.p_Left()+axis.m_y*rectDynamic.p_Bottom();
			bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/asat.monkey<242>";
			if(p<min1){
				bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/asat.monkey<243>";
				min1=p;
			}else{
				bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/asat.monkey<244>";
				if(p>max1){
					bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/asat.monkey<245>";
					max1=p;
				}
			}
			bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/asat.monkey<247>";
			p=axis.m_x*rectDynamic.p_Right()+axis.m_y*rectDynamic.p_Bottom();
			bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/asat.monkey<248>";
			if(p<min1){
				bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/asat.monkey<249>";
				min1=p;
			}else{
				bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/asat.monkey<250>";
				if(p>max1){
					bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/asat.monkey<251>";
					max1=p;
				}
			}
			bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/asat.monkey<255>";
			// Vertex 0 seeds both ends, so projecting it again at idx 0 leaves the interval
			// unchanged.
			min2=axis.m_x*polygonStatic.p_VertexX(0)+axis.m_y*polygonStatic.p_VertexY(0);
			bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/asat.monkey<256>";
			max2=min2;
			bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/asat.monkey<257>";
			for(int idx=0;idx<polygonStatic.m_vertices.length;idx=idx+1){
				bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/asat.monkey<258>";
				p=axis.m_x*polygonStatic.p_VertexX(idx)+axis.m_y*polygonStatic.p_VertexY(idx);
				bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/asat.monkey<259>";
				if(p<min2){
					bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/asat.monkey<260>";
					min2=p;
				}else{
					bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/asat.monkey<261>";
					if(p>max2){
						bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/asat.monkey<262>";
						max2=p;
					}
				}
			}
			bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/asat.monkey<266>";
			hwidth1=(max1-min1)/2.0f;
			bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/asat.monkey<267>";
			hwidth2=(max2-min2)/2.0f;
			bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/asat.monkey<268>";
			cp1=min1+hwidth1;
			bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/asat.monkey<269>";
			cp2=min2+hwidth2;
			bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/asat.monkey<270>";
			// On a polygon axis the overlap is measured in units of that axis vector's length. The
			// correction built from it is therefore a distance only when the axis has unit length.
			overlap_p=(hwidth1+hwidth2)-bb_math.g_Abs2(cp1-cp2);
			bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/asat.monkey<271>";
			if(overlap_p<=0.0f){
				bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/asat.monkey<271>";
				bb_std_lang.popErr();return false;
			}
			bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/asat.monkey<272>";
			direction=bb_math.g_Sgn2(cp1-cp2);
			bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/asat.monkey<273>";
			// A winning polygon axis clears both flags, so the final step scales axis_correction
			// instead of using a box axis.
			if(min_overlap_p==-1.0f || overlap_p<min_overlap_p){
				bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/asat.monkey<274>";
				min_overlap_p=overlap_p;
				bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/asat.monkey<275>";
				axis_correction=axis;
				bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/asat.monkey<276>";
				min_direction=direction;
				bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/asat.monkey<277>";
				is_axis_y=false;
				bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/asat.monkey<278>";
				is_axis_x=false;
			}
		}
		bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/asat.monkey<282>";
		// Builds the correction from the winning axis. A box axis gives a push along x or y only,
		// while a polygon axis gives the axis vector times the overlap times the direction.
		if(is_axis_x){
			bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/asat.monkey<283>";
			correction.m_x=min_overlap_p*min_direction;
			bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/asat.monkey<284>";
			correction.m_y=0.0f;
		}else{
			bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/asat.monkey<285>";
			if(is_axis_y){
				bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/asat.monkey<286>";
				correction.m_x=0.0f;
				bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/asat.monkey<287>";
				correction.m_y=min_overlap_p*min_direction;
			}else{
				bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/asat.monkey<289>";
				correction.m_x=((axis_correction.m_x*min_overlap_p)*min_direction);
				bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/asat.monkey<290>";
				correction.m_y=((axis_correction.m_y*min_overlap_p)*min_direction);
			}
		}
		bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/asat.monkey<293>";
		bb_std_lang.popErr();return true;
	}
	/**
	 * Separating-axis test of two polygons, first over the axes of polygonDynamic and then over
	 * those of polygonStatic. A gap on any axis returns false with correction at zero. Otherwise
	 * correction is the winning axis scaled by the smallest overlap and by the sign that moves
	 * polygonDynamic away from polygonStatic.
	 */
	public static boolean m_Collision5( c_APolygon polygonDynamic,  c_APolygon polygonStatic, c_AObject2d correction ){
		bb_std_lang.pushErr();
		bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/asat.monkey<303>";
		bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/asat.monkey<303>";
		bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/asat.monkey<303>";
		bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/asat.monkey<303>";
		bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/asat.monkey<304>";
		c_AObject2d axis_correction=null;
		bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/asat.monkey<305>";
		float min_direction=0.0f;
		bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/asat.monkey<306>";
		// As in m_Collision4, -1 means that no axis has been recorded yet.
		float min_overlap_p=-1.0f;
		bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/asat.monkey<307>";
		correction.m_x=0.0f;
		bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/asat.monkey<308>";
		correction.m_y=0.0f;
		float min1;
		float max1;
		float min2;
		float max2;
		// Axes of the dynamic polygon
		bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/asat.monkey<310>";
		bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/asat.monkey<310>";
		// Every vertex of both polygons is projected onto each axis, so each polygon needs at
		// least one vertex for the seed at index 0.
		c_Enumerator5 enumerator=polygonDynamic.m_axes.p_ObjectEnumerator();
		bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/asat.monkey<310>";
		while(enumerator.p_HasNext()){
			bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/asat.monkey<310>";
			c_AVector2d axis=enumerator.p_NextObject();
			bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/asat.monkey<312>";
			min1=axis.m_x*polygonDynamic.p_VertexX(0)+axis.m_y*polygonDynamic.p_VertexY(0);
			bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/asat.monkey<313>";
			max1=min1;
			bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/asat.monkey<314>";
			for(int idx=0;idx<polygonDynamic.m_vertices.length;idx=idx+1){
				bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/asat.monkey<315>";
				float p=axis.m_x*polygonDynamic.p_VertexX(idx)+axis.m_y*polygonDynamic.p_VertexY(idx);
				bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/asat.monkey<316>";
				if(p<min1){
					bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/asat.monkey<317>";
					min1=p;
				}else{
					bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/asat.monkey<318>";
					if(p>max1){
						bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/asat.monkey<319>";
						max1=p;
					}
				}
			}
			bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/asat.monkey<323>";
			min2=axis.m_x*polygonStatic.p_VertexX(0)+axis.m_y*polygonStatic.p_VertexY(0);
			bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/asat.monkey<324>";
			max2=min2;
			bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/asat.monkey<325>";
			for(int idx=0;idx<polygonStatic.m_vertices.length;idx=idx+1){
				bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/asat.monkey<326>";
				float p=axis.m_x*polygonStatic.p_VertexX(idx)+axis.m_y*polygonStatic.p_VertexY(idx);
				bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/asat.monkey<327>";
				if(p<min2){
					bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/asat.monkey<328>";
					min2=p;
				}else{
					bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/asat.monkey<329>";
					if(p>max2){
						bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/asat.monkey<330>";
						max2=p;
					}
				}
			}
			bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/asat.monkey<334>";
			float hwidth1=(max1-min1)/2.0f;
			bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/asat.monkey<335>";
			float hwidth2=(max2-min2)/2.0f;
			bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/asat.monkey<336>";
			float cp1=min1+hwidth1;
			bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/asat.monkey<337>";
			float cp2=min2+hwidth2;
			bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/asat.monkey<338>";
			float overlap_p=(hwidth1+hwidth2)-bb_math.g_Abs2(cp1-cp2);
			bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/asat.monkey<339>";
			if(overlap_p<=0.0f){
				bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/asat.monkey<339>";
				bb_std_lang.popErr();return false;
			}
			bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/asat.monkey<340>";
			float direction=bb_math.g_Sgn2(cp1-cp2);
			bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/asat.monkey<341>";
			// On equal overlaps the first axis tested keeps the win, so axes of polygonDynamic
			// beat those of polygonStatic.
			if(min_overlap_p==-1.0f || overlap_p<min_overlap_p){
				bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/asat.monkey<342>";
				min_overlap_p=overlap_p;
				bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/asat.monkey<343>";
				axis_correction=axis;
				bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/asat.monkey<344>";
				min_direction=direction;
			}
		}
		// Axes of the static polygon
		bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/asat.monkey<348>";
		bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/asat.monkey<348>";
		// The same interval test runs over the static polygon's axes, sharing min_overlap_p so
		// that the smallest overlap across both sets wins.
		c_Enumerator5 enumerator2=polygonStatic.m_axes.p_ObjectEnumerator();
		bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/asat.monkey<348>";
		while(enumerator2.p_HasNext()){
			bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/asat.monkey<348>";
			c_AVector2d axis=enumerator2.p_NextObject();
			bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/asat.monkey<350>";
			min1=axis.m_x*polygonDynamic.p_VertexX(0)+axis.m_y*polygonDynamic.p_VertexY(0);
			bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/asat.monkey<351>";
			max1=min1;
			bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/asat.monkey<352>";
			for(int idx=0;idx<polygonDynamic.m_vertices.length;idx=idx+1){
				bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/asat.monkey<353>";
				float p2=axis.m_x*polygonDynamic.p_VertexX(idx)+axis.m_y*polygonDynamic.p_VertexY(idx);
				bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/asat.monkey<354>";
				if(p2<min1){
					bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/asat.monkey<355>";
					min1=p2;
				}else{
					bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/asat.monkey<356>";
					if(p2>max1){
						bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/asat.monkey<357>";
						max1=p2;
					}
				}
			}
			bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/asat.monkey<361>";
			min2=axis.m_x*polygonStatic.p_VertexX(0)+axis.m_y*polygonStatic.p_VertexY(0);
			bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/asat.monkey<362>";
			max2=min2;
			bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/asat.monkey<363>";
			for(int idx=0;idx<polygonStatic.m_vertices.length;idx=idx+1){
				bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/asat.monkey<364>";
				float p2=axis.m_x*polygonStatic.p_VertexX(idx)+axis.m_y*polygonStatic.p_VertexY(idx);
				bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/asat.monkey<365>";
				if(p2<min2){
					bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/asat.monkey<366>";
					min2=p2;
				}else{
					bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/asat.monkey<367>";
					if(p2>max2){
						bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/asat.monkey<368>";
						max2=p2;
					}
				}
			}
			bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/asat.monkey<372>";
			float hwidth1=(max1-min1)/2.0f;
			bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/asat.monkey<373>";
			float hwidth2=(max2-min2)/2.0f;
			bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/asat.monkey<374>";
			float cp1=min1+hwidth1;
			bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/asat.monkey<375>";
			float cp2=min2+hwidth2;
			bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/asat.monkey<376>";
			float overlap_p=(hwidth1+hwidth2)-bb_math.g_Abs2(cp1-cp2);
			bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/asat.monkey<377>";
			if(overlap_p<=0.0f){
				bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/asat.monkey<377>";
				bb_std_lang.popErr();return false;
			}
			bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/asat.monkey<378>";
			float direction=bb_math.g_Sgn2(cp1-cp2);
			bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/asat.monkey<379>";
			if(min_overlap_p==-1.0f || overlap_p<min_overlap_p){
				bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/asat.monkey<380>";
				min_overlap_p=overlap_p;
				bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/asat.monkey<381>";
				axis_correction=axis;
				bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/asat.monkey<382>";
				min_direction=direction;
			}
		}
		bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/asat.monkey<386>";
		// Reaching here needs at least one axis across the two polygons, since otherwise
		// axis_correction is still null.
		correction.m_x=((axis_correction.m_x*min_overlap_p)*min_direction);
		bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/asat.monkey<387>";
		correction.m_y=((axis_correction.m_y*min_overlap_p)*min_direction);
		bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/asat.monkey<388>";
		bb_std_lang.popErr();return true;
	}
	/**
	 * Circle against polygon: tests each axis in the polygon's m_axes plus one extra axis, running
	 * from the polygon vertex nearest the circle's centre to that centre. When debugLog is true it
	 * prints, for each polygon axis, whether it overlaps, together with its index and components.
	 * The correction moves circleDynamic out of polygonStatic along the axis of least overlap.
	 */
	public static boolean m_Collision6( c_ACircle circleDynamic,  c_APolygon polygonStatic, c_AObject2d correction, boolean debugLog ){
		bb_std_lang.pushErr();
		bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/asat.monkey<392>";
		bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/asat.monkey<392>";
		bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/asat.monkey<392>";
		bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/asat.monkey<392>";
		bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/asat.monkey<393>";
		c_AObject2d axis_correction=null;
		bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/asat.monkey<394>";
		float min_direction=0.0f;
		bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/asat.monkey<395>";
		float min_overlap_p=-1.0f;
		// Find the polygon vertex closest to the circle's centre
		bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/asat.monkey<397>";
		// closest_dist starts at -1 as an unset marker. The strict < keeps the earlier vertex when
		// two are equally close.
		int closest_point_idx=0;
		bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/asat.monkey<398>";
		float closest_dist=-1.0f;
		bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/asat.monkey<401>";
		for(int idx=0;idx<polygonStatic.m_vertices.length;idx=idx+1){
			bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/asat.monkey<402>";
			float dist=c_AVector2d.m_Distance(polygonStatic.p_VertexX(idx),polygonStatic.p_VertexY(idx),circleDynamic.m_x,circleDynamic.m_y);
			bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/asat.monkey<403>";
			if(closest_dist==-1.0f || bb_math.g_Abs2(dist)<closest_dist){
				bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/asat.monkey<405>";
				closest_point_idx=idx;
				bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/asat.monkey<406>";
				closest_dist=bb_math.g_Abs2(dist);
			}
		}
		bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/asat.monkey<410>";
		// axis_idx only numbers the axes in the debug output.
		int axis_idx=0;
		float min1;
		float max1;
		float min2;
		float max2;
		bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/asat.monkey<411>";
		bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/asat.monkey<411>";
		c_Enumerator5 enumerator=polygonStatic.m_axes.p_ObjectEnumerator();
		bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/asat.monkey<411>";
		while(enumerator.p_HasNext()){
			bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/asat.monkey<411>";
			c_AVector2d axis=enumerator.p_NextObject();
			bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/asat.monkey<412>";
			min1=axis.m_x*polygonStatic.p_VertexX(0)+axis.m_y*polygonStatic.p_VertexY(0);
			bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/asat.monkey<413>";
			max1=min1;
			bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/asat.monkey<414>";
			for(int idx=0;idx<polygonStatic.m_vertices.length;idx=idx+1){
				bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/asat.monkey<415>";
				float p=axis.m_x*polygonStatic.p_VertexX(idx)+axis.m_y*polygonStatic.p_VertexY(idx);
				bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/asat.monkey<416>";
				if(p<min1){
					bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/asat.monkey<417>";
					min1=p;
				}else{
					bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/asat.monkey<418>";
					if(p>max1){
						bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/asat.monkey<419>";
						max1=p;
					}
				}
			}
			bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/asat.monkey<423>";
			// The circle's interval is its centre's projection plus or minus the radius. hwidth1
			// and cp1 describe the circle and hwidth2 and cp2 the polygon, so direction comes out
			// positive when the circle lies further along the axis.
			min2=axis.m_x*circleDynamic.m_x+axis.m_y*circleDynamic.m_y;
			bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/asat.monkey<424>";
			max2=min2+circleDynamic.m_radius;
			bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/asat.monkey<425>";
			min2-=circleDynamic.m_radius;
			bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/asat.monkey<427>";
			float hwidth1=(max2-min2)/2.0f;
			bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/asat.monkey<428>";
			float hwidth2=(max1-min1)/2.0f;
			bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/asat.monkey<429>";
			float cp1=min2+hwidth1;
			bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/asat.monkey<430>";
			float cp2=min1+hwidth2;
			bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/asat.monkey<431>";
			// Example: on axis (1,0), a circle at x=12 with radius 3 spans [9,15] and a polygon
			// spans [0,10]. The half-widths are 3 and 5 and the centres 12 and 5, so the overlap
			// is 8-7=1 and the direction +1.
			float overlap_p=(hwidth1+hwidth2)-bb_math.g_Abs2(cp1-cp2);
			bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/asat.monkey<432>";
			// A gap on any polygon axis ends the test with a zero correction, plus a debug line
			// naming that axis when debugLog is set.
			if(overlap_p<=0.0f){
				bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/asat.monkey<433>";
				if(debugLog){
					bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/asat.monkey<433>";
					bb_std_lang.print("No hay overlap en eje "+String.valueOf(axis_idx)+": "+String.valueOf(axis.m_x)+","+String.valueOf(axis.m_y));
				}
				bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/asat.monkey<434>";
				correction.m_x=0.0f;
				bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/asat.monkey<435>";
				correction.m_y=0.0f;
				bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/asat.monkey<436>";
				bb_std_lang.popErr();return false;
			}
			bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/asat.monkey<438>";
			if(debugLog){
				bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/asat.monkey<438>";
				bb_std_lang.print("Hay overlap en eje "+String.valueOf(axis_idx)+": "+String.valueOf(axis.m_x)+","+String.valueOf(axis.m_y));
			}
			bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/asat.monkey<439>";
			float direction=bb_math.g_Sgn2(cp1-cp2);
			bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/asat.monkey<440>";
			if(min_overlap_p==-1.0f || overlap_p<min_overlap_p){
				bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/asat.monkey<441>";
				min_overlap_p=overlap_p;
				bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/asat.monkey<442>";
				axis_correction=axis;
				bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/asat.monkey<443>";
				min_direction=direction;
			}
			bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/asat.monkey<445>";
			axis_idx=axis_idx+1;
		}
		// Extra axis from the closest vertex towards the circle's centre
		bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/asat.monkey<449>";
		if(debugLog){
			bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/asat.monkey<449>";
			bb_std_lang.print("IsVertex");
		}
		bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/asat.monkey<450>";
		// The extra axis is built inside correction itself, pointing from the nearest vertex to
		// the circle's centre. It is overwritten with the result at the end.
		correction.m_x=circleDynamic.m_x-polygonStatic.p_VertexX(closest_point_idx);
		bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/asat.monkey<451>";
		correction.m_y=circleDynamic.m_y-polygonStatic.p_VertexY(closest_point_idx);
		bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/asat.monkey<452>";
		c_AVector2d.m_Normalize(correction);
		bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/asat.monkey<454>";
		min1=correction.m_x*polygonStatic.p_VertexX(0)+correction.m_y*polygonStatic.p_VertexY(0);
		bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/asat.monkey<455>";
		max1=min1;
		bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/asat.monkey<456>";
		for(int idx=0;idx<polygonStatic.m_vertices.length;idx=idx+1){
			bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/asat.monkey<457>";
			float p2=correction.m_x*polygonStatic.p_VertexX(idx)+correction.m_y*polygonStatic.p_VertexY(idx);
			bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/asat.monkey<458>";
			if(p2<min1){
				bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/asat.monkey<459>";
				min1=p2;
			}else{
				bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/asat.monkey<460>";
				if(p2>max1){
					bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/asat.monkey<461>";
					max1=p2;
				}
			}
		}
		bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/asat.monkey<465>";
		// Same circle-against-polygon interval test as in the loop, now on the vertex axis.
		min2=correction.m_x*circleDynamic.m_x+correction.m_y*circleDynamic.m_y;
		bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/asat.monkey<466>";
		max2=min2+circleDynamic.m_radius;
		bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/asat.monkey<467>";
		min2-=circleDynamic.m_radius;
		bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/asat.monkey<469>";
		float hwidth1=(max2-min2)/2.0f;
		bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/asat.monkey<470>";
		float hwidth2=(max1-min1)/2.0f;
		bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/asat.monkey<471>";
		float cp1=min2+hwidth1;
		bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/asat.monkey<472>";
		float cp2=min1+hwidth2;
		bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/asat.monkey<473>";
		float overlap_p=(hwidth1+hwidth2)-bb_math.g_Abs2(cp1-cp2);
		bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/asat.monkey<474>";
		// A gap on the vertex axis also returns false, even if every polygon axis overlapped.
		if(overlap_p<=0.0f){
			bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/asat.monkey<475>";
			correction.m_x=0.0f;
			bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/asat.monkey<476>";
			correction.m_y=0.0f;
			bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/asat.monkey<477>";
			bb_std_lang.popErr();return false;
		}
		bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/asat.monkey<479>";
		float direction2=bb_math.g_Sgn2(cp1-cp2);
		bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/asat.monkey<480>";
		// If the polygon has no axes, min_overlap_p is still -1 here, so the vertex axis always
		// wins.
		if(min_overlap_p==-1.0f || overlap_p<min_overlap_p){
			bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/asat.monkey<481>";
			min_overlap_p=overlap_p;
			bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/asat.monkey<482>";
			// axis_correction now refers to correction itself. The final two assignments still
			// work because the x line reads only m_x and the y line reads only m_y, so writing m_x
			// first does not disturb the m_y read.
			axis_correction=correction;
			bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/asat.monkey<483>";
			min_direction=direction2;
		}
		bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/asat.monkey<487>";
		correction.m_x=((axis_correction.m_x*min_overlap_p)*min_direction);
		bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/asat.monkey<488>";
		correction.m_y=((axis_correction.m_y*min_overlap_p)*min_direction);
		bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/asat.monkey<489>";
		bb_std_lang.popErr();return true;
	}
	/**
	 * Polygon against circle, built on m_Collision6 with the roles swapped. That call yields the
	 * push of the circle out of the polygon, and scaling it by -1 turns it into the push of
	 * polygonDynamic out of circleStatic.
	 */
	public static boolean m_Collision7( c_APolygon polygonDynamic,  c_ACircle circleStatic, c_AObject2d correction, boolean debugLog ){
		bb_std_lang.pushErr();
		bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/asat.monkey<493>";
		boolean collided=m_Collision6(circleStatic,polygonDynamic,correction,debugLog);
		bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/asat.monkey<494>";
		// Applied on both outcomes; after a false result m_Collision6 has left correction at zero,
		// so only a real push changes direction.
		c_AVector2d.m_Scale(correction,-1.0f);
		bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/asat.monkey<495>";
		bb_std_lang.popErr();return collided;
	}
	/**
	 * Polygon against rectangle, built on m_Collision4 with the roles swapped. That call yields
	 * the push of the rectangle out of the polygon, and the -1 scale turns it into the push for
	 * polygonDynamic.
	 */
	public static boolean m_Collision8( c_APolygon polygonDynamic,  c_ARectangle rectStatic, c_AObject2d correction ){
		bb_std_lang.pushErr();
		bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/asat.monkey<297>";
		// m_Collision4 clears correction before any false return, so the scaling after it only
		// ever reverses a zero or a real push.
		boolean collided=m_Collision4(rectStatic,polygonDynamic,correction);
		bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/asat.monkey<298>";
		c_AVector2d.m_Scale(correction,-1.0f);
		bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/asat.monkey<299>";
		bb_std_lang.popErr();return collided;
	}
	/**
	 * Rectangle against circle, built on m_Collision3 with the roles swapped. That call pushes the
	 * circle out of the rectangle, and the -1 scale turns this into the push for rectangleDynamic
	 * away from circleStatic.
	 */
	public static boolean m_Collision9( c_ARectangle rectangleDynamic,  c_ACircle circleStatic, c_AObject2d correction ){
		bb_std_lang.pushErr();
		bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/asat.monkey<86>";
		// m_Collision3 zeroes correction at its start, so every false result reaches the scaling
		// as a zero vector.
		boolean collided=m_Collision3(circleStatic,rectangleDynamic,correction);
		bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/asat.monkey<87>";
		c_AVector2d.m_Scale(correction,-1.0f);
		bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/asat.monkey<88>";
		bb_std_lang.popErr();return collided;
	}
	/**
	 * Overlap-only form of m_Collision: the same per-axis formula and early returns, but no push
	 * is computed. Boxes that only touch count as not colliding.
	 */
	public static boolean m_CollisionTest( c_ARectangle r1,  c_ARectangle r2 ){
		boolean collision=false;
		bb_std_lang.pushErr();
		bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/asat.monkey<59>";
		float overlap_x=(r1.m_hwidth+r2.m_hwidth)-bb_math.g_Abs2(r1.m_x-r2.m_x);
		bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/asat.monkey<60>";
		// Example: r1 at x=0 and r2 at x=10, both with m_hwidth 5, give 10-10=0 and return false.
		if(overlap_x<=0.0f){
			bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/asat.monkey<61>";
			bb_std_lang.popErr();return collision;
		}
		bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/asat.monkey<63>";
		bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/asat.monkey<64>";
		float overlap_y=(r1.m_hheight+r2.m_hheight)-bb_math.g_Abs2(r1.m_y-r2.m_y);
		bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/asat.monkey<65>";
		if(overlap_y<=0.0f){
			bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/asat.monkey<66>";
			bb_std_lang.popErr();return collision;
		}
		bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/asat.monkey<68>";
		// Reached only when both axes show positive overlap.
		collision=true;
		bb_std_lang.popErr();return collision;
	}
}
