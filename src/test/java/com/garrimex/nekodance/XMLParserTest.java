/*
 * Parses XML strings with c_XMLParser and navigates from the root element. The first test checks
 * that the prolog and comments are skipped, entities are decoded, text is trimmed and
 * p_GetChildrenByName returns only direct children in document order. The second test checks that
 * input that is not a single well-formed document throws a RuntimeException.
 */
package com.garrimex.nekodance;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;

import org.junit.Test;

public class XMLParserTest {
	private c_XMLElement root(String xml) {
		return new c_XMLParser().m_XMLParser_new().p_ParseString(xml).p_Root();
	}

	@Test
	public void directChildrenInOrderWithTrimmedDecodedText() {
		// The commented-out place element must not appear anywhere in the result.
		c_XMLElement r = root("<?xml version=\"1.0\"?>\n<r><!-- <place>no</place> -->\n<leaderboard a='1' b=\"x &amp; y\">"
				+ "<place><name> Neko &lt;3 </name></place><other><place/></other><place><name>B</name></place></leaderboard></r>");
		c_XMLElement board = r.p_GetChildrenByName("leaderboard").p_GetFirst();
		assertEquals("x & y", board.p_GetAttribute("b", ""));
		assertEquals("def", board.p_GetAttribute("c", "def"));
		c_ArrayList places = board.p_GetChildrenByName("place");
		// Two places, not three: the place inside other is a grandchild of leaderboard.
		assertEquals(2, places.p_Size());
		c_IEnumerator e = places.p_ObjectEnumerator();
		assertEquals("Neko <3", e.p_NextObject().p_GetChildrenByName("name").p_GetFirst().p_Value());
		assertEquals("B", e.p_NextObject().p_GetChildrenByName("name").p_GetFirst().p_Value());
		// The root has no direct place child, so the list is empty and p_GetFirst gives null.
		assertNull(r.p_GetChildrenByName("place").p_GetFirst());
	}

	@Test
	public void anythingButADocumentIsAnError() {
		// These are, in order, empty input, bare text, a mismatched closing tag and an unclosed
		// element.
		for (String bad : new String[] { "", "ok", "<a><b></a>", "<a>" }) {
			try {
				root(bad);
				fail(bad);
			} catch (RuntimeException expected) {
			}
		}
	}
}
