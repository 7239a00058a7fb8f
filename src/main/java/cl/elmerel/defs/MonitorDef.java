package cl.elmerel.defs;

import cl.elmerel.utils.Clogger;

import java.io.StringReader;
import java.util.ArrayList;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.slf4j.Logger;
import org.w3c.dom.Attr;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;

/**
 * Builds the monitoring settings from an XML string. The root element's attributes give the global
 * values, and each Test element becomes a TestDef holding its Paso steps.
 */
public class MonitorDef
{
	private static MonitorDef mDef = null;
	private static String xmlData = "";
	
	private Logger vLog = Clogger.getLogger();
	private ArrayList<TestDef> arrTestDef = new ArrayList<TestDef>();
	
	private String grupo = "";
	private int id_campaign = 0;
	private boolean captura = false;
	private boolean geoloc = false;
	private String srvVersion = "";
	private int timeout = 5000;
	private String msgEmergente = "";
	private boolean autoUpdate = true;
	
	
	public MonitorDef(){}
	
	public ArrayList<TestDef> getArrTests(){
		return this.arrTestDef;
	}
	
	public void setGrupo(String grupo){
		this.grupo = grupo;
	}
	
	public String getGrupo(){
		return this.grupo;
	}
	
	public void setIdCampaign(int camp){
		this.id_campaign = camp;
	}
	
	public int getIdCampaign(){
		return this.id_campaign;
	}
	
	public void setCaptura(int captura){
		this.captura = (captura == 1);
	}
	
	public boolean getCaptura(){
		return this.captura;
	}
	
	public void setGeoLoc(int geoloc){
		this.geoloc = (geoloc == 1);
	}
	
	public boolean getGeoLoc(){
		return this.geoloc;
	}
	
	public void setTimeout(int to){
		this.timeout = to;
	}
	
	public int getTimeout(){
		return this.timeout;
	}
	
	public void setSrvVersion(String version){
		this.srvVersion = version;
	}
	
	public String getSrvVersion(){
		return this.srvVersion;
	}
	
	public void setMsgEmergente(String msg) {
		this.msgEmergente = msg;	
	}
	
	public String getMsgEmergente() {
		return this.msgEmergente;
	}

	public void setAutoUpdate(int flag) {
		this.autoUpdate = (flag == 1);
	}
	
	public boolean getAutoUpdate() {
		return this.autoUpdate;
	}
	
	/**
	 * All callers share one instance, and every call parses the given XML into it. Scalars change
	 * only for attributes that are present, and tests are appended, so a second call adds to the
	 * tests of the first.
	 */
	public static synchronized MonitorDef getMonitoreoDef(String xml){
		if(mDef == null){
			mDef = new MonitorDef();
		}
		xmlData = xml;
		mDef.loadDefinitions();
		return mDef;
	}
	
	/**
	 * A parse failure is logged and thrown on as IllegalArgumentException, so getMonitoreoDef gives
	 * no definition for XML that does not parse.
	 */
	private void loadDefinitions(){
		Document doc = null;
		try{
			DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
			// Turns off external entities and the external DTD, so the XML cannot pull in outside
			// files or URLs. disableFeature skips features that the platform parser does not
			// support.
			disableFeature(factory, "http://xml.org/sax/features/external-general-entities");
			disableFeature(factory, "http://xml.org/sax/features/external-parameter-entities");
			disableFeature(factory, "http://apache.org/xml/features/nonvalidating/load-external-dtd");
			factory.setXIncludeAware(false);
			DocumentBuilder builder = factory.newDocumentBuilder();
			
			InputSource is = new InputSource(new StringReader(xmlData));
			doc = builder.parse(is);
		}catch(Exception e){
			vLog.error("Exception [{}]", e.getMessage());
			throw new IllegalArgumentException("Definicion de monitoreo invalida", e);
		}
		
		
		Element e = doc.getDocumentElement();
		// Takes its attributes from the document's first child node, which is the root element
		// only when nothing comes before it.
		NamedNodeMap attrs = doc.getChildNodes().item(0).getAttributes();
		for ( int i = 0; i < attrs.getLength(); i++ ) {
            Attr attr = (Attr)attrs.item(i);
            String attrName = attr.getName();
            String attrValue = attr.getValue();
            // An empty value becomes "0". Numeric attributes then parse to 0, flags turn off, and
            // grupo, srvVersion and msg_emergente hold the string "0".
            if(attrValue.equalsIgnoreCase("") || attrValue.length()==0){
            	attrValue = "0";
            }
            if(attrName.equals("grupo")){
            	vLog.debug("Grupo [" + attrValue + "]");
            	this.setGrupo(attrValue);
            }
            if(attrName.equals("id_campaign")){
            	vLog.debug("Id Campaign [" + attrValue + "]");
            	// A non-numeric value throws NumberFormatException, which is not caught here.
            	this.setIdCampaign(Integer.parseInt(attrValue));
            }
            if(attrName.equals("timeout")){
            	vLog.debug("Timeout [" + attrValue + "]");
            	this.setTimeout(Integer.parseInt(attrValue));
            }
            // For cap_pant, geoloc and autoUpdate only the value 1 turns the flag on; "2" or "0"
            // leaves it false.
            if(attrName.equals("cap_pant")){
            	vLog.debug("Captura [" + attrValue + "]");
            	this.setCaptura(Integer.parseInt(attrValue));
            }
            if(attrName.equals("geoloc")){
            	vLog.debug("Geolocalización [" + attrValue + "]");
            	this.setGeoLoc(Integer.parseInt(attrValue));
            }
            if(attrName.equals("srvVersion")){
            	vLog.debug("Server version [" + attrValue + "]");
            	this.setSrvVersion(attrValue);
            }
            if(attrName.equals("msg_emergente")){
            	vLog.debug("Mensage emergente [{}]", attrValue);
            	this.setMsgEmergente(attrValue);
            }            
         
            if(attrName.equals("autoUpdate")){
            	vLog.debug("Actualización automática [{}]", attrValue);
            	this.setAutoUpdate(Integer.parseInt(attrValue));
            }           
            
            
        }
		// getElementsByTagName also finds Test elements nested at any depth, not just direct
		// children of the root.
		NodeList nodes = e.getElementsByTagName("Test");	
		for(int i = 0; i < nodes.getLength(); i++){
			this.arrTestDef.add(this.parseTestDef(nodes.item(i)));
		}
	}
	
	
	private static void disableFeature(DocumentBuilderFactory factory, String feature){
		try{
			factory.setFeature(feature, false);
		}catch(ParserConfigurationException ex){
			// el parser de la plataforma no reconoce esta caracteristica
		}
	}
	
	/**
	 * Only the name attribute is read. Paso elements are collected from any depth below the Test,
	 * in document order.
	 */
	private TestDef parseTestDef(Node node){
		TestDef testDef = new TestDef();
		NamedNodeMap attrs = node.getAttributes();
		for ( int i = 0; i < attrs.getLength(); i++ ) {
            Attr attr = (Attr)attrs.item(i);
            String attrName = attr.getName();
            String attrValue = attr.getValue();
            if(attrName.equals("name")){
            	vLog.debug("Test [{}]", attrValue);
            	testDef.setTestName(attrValue);
            }
        }
		NodeList nodes = ((Element) node).getElementsByTagName("Paso");
		for(int i = 0; i < nodes.getLength(); i++){
			testDef.getDefArray().add(this.parsePasoDef(nodes.item(i)));
		}
		return testDef;
	}
	
	/**
	 * Reads the name and captura attributes, then handles only the direct children Orden, Metodo,
	 * Url, Parametro and Action.
	 */
	private PasoDef parsePasoDef(Node node){
		PasoDef pasoDef = new PasoDef();
		NamedNodeMap attrs = node.getAttributes();
		//Se obtienen los atributos de <Paso>
		for ( int i = 0; i < attrs.getLength(); i++ ) {
            Attr attr = (Attr)attrs.item(i);
            String attrName = attr.getName();
            String attrValue = attr.getValue();         
            if(attrName.equals("name")){
            	vLog.debug("Paso [{}]", attrValue);
            	pasoDef.setPasoName(attrValue);
            }            
            if(attrName.equals("captura")){
            	vLog.debug("Captura parcial [{}]", attrValue);
            	pasoDef.setCapuraParcial(Integer.parseInt(attrValue));
            }
        }
		//Se obtienen los childs de <Paso>: Orden, Metodo, Url, Parametro y Action
		
		NodeList nodes = node.getChildNodes();		
		for(int i = 0; i < nodes.getLength(); i++){			
			
			Node hijo = nodes.item(i);
			if(hijo.getNodeName().equals("Orden")){
				vLog.debug("Orden [{}]", hijo.getTextContent());
				// Integer.parseInt rejects surrounding whitespace, so Orden text such as " 3"
				// throws.
				pasoDef.setOrden(Integer.parseInt(hijo.getTextContent()));
			}
			if(hijo.getNodeName().equals("Metodo")){
				vLog.debug("Metodo [{}]", hijo.getTextContent());
				pasoDef.setMetodo(hijo.getTextContent());
			}
			if(hijo.getNodeName().equals("Url")){
				vLog.debug("Url [{}]", hijo.getTextContent());
				// getTextContent has already decoded entities once, so this decodes a second
				// level. The XML "a&amp;amp;b" gives text "a&amp;b", which becomes "a&b".
				pasoDef.setUrl(hijo.getTextContent().replaceAll("&amp;", "&"));
			}
			if(hijo.getNodeName().equals("Parametro")){
				vLog.debug("Parametro");
				ParametroDef param = new ParametroDef();
				NodeList nombreValor = hijo.getChildNodes();
				for(int nodeIndex = 0; nodeIndex < nombreValor.getLength(); nodeIndex++){
					Node dato = nombreValor.item(nodeIndex);
					if(dato.getNodeName().equals("nombre")){
						vLog.debug("nombre [{}]", dato.getTextContent());
						param.setNombre(dato.getTextContent());
					}
					if(dato.getNodeName().equals("valor")){
						vLog.debug("valor [{}]", dato.getTextContent());
						param.setValor(dato.getTextContent());
					}
				}
				pasoDef.getArrParametros().add(param);
			}		
			//////////////////////// ACTION ////////////////////////////////////////	
			if(hijo.getNodeName().equals("Action")){
				vLog.debug("Action");
				ActionDef actionDef = new ActionDef();
				ArrayList<CampoDef> campos = new ArrayList<CampoDef>();
				
				//Se obtienen los attibutos
				NamedNodeMap attrsAction = hijo.getAttributes();
				for ( int k = 0; k < attrsAction.getLength(); k++ ) {
					Attr attr = (Attr)attrsAction.item(k);
					String attrName = attr.getName();
					String attrValue = attr.getValue();   
					if(attrName.equals("name")){
						vLog.debug("Action name [{}]", attrValue);
						actionDef.setName(attrValue);
					}
					if(attrName.equals("type")){
						vLog.debug("Action type [{}]", attrValue);
						actionDef.setType(attrValue);
					}
					
					if(attrName.equals("orden")){
						vLog.debug("Action orden [{}]", attrValue);
						
						actionDef.setOrden(Integer.parseInt(attrValue));
					}
				}
				
				
				NodeList camposJsAction = hijo.getChildNodes();
				
				for(int j = 0; j < camposJsAction.getLength(); j++){
					Node dato = camposJsAction.item(j);	
						
					if(dato.getNodeName().equals("Campo")){						
						//datos array de campo 
						CampoDef campo = new CampoDef(); 
						NamedNodeMap attcampo = dato.getAttributes();
						// Only the Campo's first attribute is considered, and it is used only when
						// it is name or id.
						String attrName = ((Attr) attcampo.item(0)).getName();
						String attrValue = ((Attr) attcampo.item(0)).getValue();
						
						if(attrName.equals("name")){
							vLog.debug("Campo [{}]", attrValue );						
							campo.setName(attrValue );
						}
						
						if(attrName.equals("id")){
							vLog.debug("Campo [{}]", attrValue );						
							campo.setId(attrValue);
						}	
						
						campo.setValue(dato.getTextContent());
						campos.add(campo);
					}
					if(dato.getNodeName().equals("JsAction")){
						actionDef.setJsAction(dato.getTextContent());
					}	
										
				}
				actionDef.setCampos(campos);				
				pasoDef.getArrAction().add(actionDef);
			}
			
			
		}
		// ordenar los actions de acuerdo a orden 
		int actionsCount = pasoDef.getArrAction().size();
		vLog.debug("  Cantidad de Actions [{}]", actionsCount);		
		
			// Each action goes into the slot of its rank: the actions with a lower orden, and the
			// earlier ones with the same orden, come before it. Orders 2,1 give [second, first]; an
			// action without orden counts as 0, and equal ordenes keep the document's order.
			ActionDef[] listaActions = new ActionDef[actionsCount];		
			for(int j = 0; j < pasoDef.getArrAction().size(); j++){
				
				ActionDef action = pasoDef.getArrAction().get(j);
				
				int indice = 0;
				for(int k = 0; k < actionsCount; k++){
					int otro = pasoDef.getArrAction().get(k).getOrden();
					if(otro < action.getOrden() || (otro == action.getOrden() && k < j)){
						indice++;
					}
				}
				vLog.debug( "  Indice de orden [{}]", indice);
				listaActions[indice] = action;		
			}		
			pasoDef.getArrAction().clear();
			for(int j = 0; j < listaActions.length; j++){
				pasoDef.getArrAction().add(listaActions[j]);
			}	
		return pasoDef;
	}
	
	/**
	 * Only drops the shared reference, so the next getMonitoreoDef starts with an empty test list.
	 * This object keeps its data.
	 */
	public void clearDefs(){
		mDef = null;
	}
	


}
