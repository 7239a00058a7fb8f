package cl.elmerel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import cl.elmerel.defs.MonitorDef;
import cl.elmerel.defs.PasoDef;
import cl.elmerel.defs.TestDef;

import java.io.InputStream;
import java.util.Scanner;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MonitorDefTest {
	static String definicion() {
		InputStream in = MonitorDefTest.class.getResourceAsStream("monitoreo.xml");
		return new Scanner(in, "UTF-8").useDelimiter("\\A").next();
	}

	private MonitorDef def;

	@After
	public void olvidar() {
		new MonitorDef().clearDefs();
	}

	@Test
	public void parsesRootTestsStepsAndActionsInOrden() {
		def = MonitorDef.getMonitoreoDef(definicion());
		assertEquals("demo", def.getGrupo());
		assertEquals(7, def.getIdCampaign());
		assertEquals(3000, def.getTimeout());
		assertFalse(def.getCaptura());
		assertTrue(def.getGeoLoc());
		assertEquals("2.0", def.getSrvVersion());
		assertEquals("Hola desde el servidor", def.getMsgEmergente());
		assertTrue(def.getAutoUpdate());

		assertEquals(1, def.getArrTests().size());
		TestDef test = def.getArrTests().get(0);
		assertEquals("Portal", test.getTestName());
		assertEquals(2, test.getDefArray().size());
		PasoDef inicio = test.getDefArray().get(0);
		assertEquals("GET", inicio.getMetodo());
		assertEquals("http://portal.example/inicio?x=1&y=2", inicio.getUrl());
		assertEquals("gato negro", inicio.getArrParametros().get(0).getValor());
		PasoDef login = test.getDefArray().get(1);
		assertEquals(2, login.getOrden());
		assertTrue(login.getCapturaParcial());
		assertEquals("a&b", login.getArrParametros().get(1).getValor());
		assertEquals("llenar", login.getArrAction().get(0).getName());
		assertEquals("enviar", login.getArrAction().get(1).getName());
	}

	@Test
	public void emptyAttributesBecomeZeroAndASecondParseAddsTests() {
		def = MonitorDef.getMonitoreoDef("<M msg_emergente=\"\" autoUpdate=\"\"><Test name=\"a\"/></M>");
		assertEquals("0", def.getMsgEmergente());
		assertFalse(def.getAutoUpdate());
		assertEquals(2, MonitorDef.getMonitoreoDef("<M><Test name=\"b\"/></M>").getArrTests().size());
	}

	@Test
	public void actionsWithoutOrOfEqualOrdenKeepTheDocumentsOrder() {
		def = MonitorDef.getMonitoreoDef("<M><Test name=\"t\"><Paso name=\"p\"><Action name=\"b\" orden=\"2\"/>"
				+ "<Action name=\"a\"/><Action name=\"c\" orden=\"2\"/></Paso></Test></M>");
		PasoDef paso = def.getArrTests().get(0).getDefArray().get(0);
		assertEquals(3, paso.getArrAction().size());
		assertEquals("a", paso.getArrAction().get(0).getName());
		assertEquals("b", paso.getArrAction().get(1).getName());
		assertEquals("c", paso.getArrAction().get(2).getName());
	}

	@Test
	public void xmlThatDoesNotParseGivesTheParseError() {
		try {
			MonitorDef.getMonitoreoDef("");
			fail();
		} catch (IllegalArgumentException e) {
			assertTrue(e.getCause() instanceof org.xml.sax.SAXException);
		}
	}
}
