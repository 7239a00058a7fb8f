/*
 * Checks c_ATween on a tween from 10 to 20 over 1000: it holds its start value until p_Start,
 * eases past its end and then lands exactly on 20, runs back to 10 and stops in yo-yo mode, keeps
 * cycling when looping, and treats p_Update(-1) as the time elapsed on the system clock. Each test
 * first creates the BBGame singleton on a Robolectric activity and then runs bb_.bbInit.
 */
package com.garrimex.nekodance;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowSystemClock;

@RunWith(RobolectricTestRunner.class)
public class TweenTest {
	@Before
	public void init() {
		// The constructor registers itself as BBGame.Game(), so the instance needs no variable.
		new BBGame(Robolectric.buildActivity(Activity.class).get());
		bb_.bbInit();
	}

	private c_ATween tween(c_ATweenEquationCall eq) {
		return new c_ATween().m_ATween_new(eq, 10, 20, 1000);
	}

	@Test
	public void aTweenWaitsForStartAndEndsExactlyOnItsEndValue() {
		c_ATween t = tween(c_ATween.m_Elastic.m_EaseOut);
		t.p_Update(500);
		assertFalse(t.p_IsActive());
		assertEquals(10, t.p_Value(), 0);
		t.p_Start();
		t.p_Update(130);
		assertTrue(t.p_Value() > 20);
		// 130 + 869 = 999 of 1000, so the tween is still running; the next single unit reaches the
		// end.
		t.p_Update(869);
		assertTrue(t.p_IsActive());
		t.p_Update(1);
		assertFalse(t.p_IsActive());
		assertEquals(20, t.p_Value(), 0);
		t.p_Quickstart(0, 1, 100, null);
		t.p_Update(10);
		// At 10 of 100, an ease-out curve is already well past a tenth of its range.
		assertTrue(t.p_Value() > 0.3f);
	}

	@Test
	public void yoYoComesBackAndStopsWhileLoopingGoesOn() {
		c_ATween t = tween(c_ATween.m_Linear);
		t.p_SetYoYo(true);
		t.p_Start();
		t.p_Update(1500);
		// With yo-yo on, the value is 20 at 1000; 500 back down gives 20 - 0.5 * 10 = 15.
		assertEquals(15, t.p_Value(), 0.01);
		// This brings the total to 2000, one full trip out and back, so the tween stops at its
		// start value.
		t.p_Update(500);
		assertFalse(t.p_IsActive());
		assertEquals(10, t.p_Value(), 0);

		t.p_SetYoYo(false);
		t.p_SetLooping(true);
		t.p_Start();
		// 2250 is two whole loops plus 250, so the value is 10 + 0.25 * 10 = 12.5 and the tween is
		// still active.
		t.p_Update(2250);
		assertTrue(t.p_IsActive());
		assertEquals(12.5, t.p_Value(), 0.01);
	}

	@Test
	public void updateMinusOneAdvancesByTheTimeSinceTheLastUpdate() {
		c_ATween t = tween(c_ATween.m_Linear);
		t.p_Start();
		// BBGame.Millisecs reads SystemClock.uptimeMillis, which this shadow moves: 300 of 1000
		// gives 10 + 3 = 13.
		ShadowSystemClock.advanceBy(Duration.ofMillis(300));
		t.p_Update(-1);
		assertEquals(13, t.p_Value(), 0.01);
		// No time has passed since the last update, so the value stays at 13.
		t.p_Update(-1);
		assertEquals(13, t.p_Value(), 0.01);
	}
}
