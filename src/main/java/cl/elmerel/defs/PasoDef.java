package cl.elmerel.defs;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * One step of a test: its order, method, URL, parameters and actions.
 */
public class PasoDef implements Serializable{
	
	private static final long serialVersionUID = -6708484289280506732L;
	
	private String sName = "";
	private int iOrden = 0;
	private String sMetodo = "";
	private String sUrl = "";
	private boolean captura_parcial = false;
	
	/**
	 * This is separate from arrActionDef. MonitorDef's parser fills only the list and never calls
	 * setAction.
	 */
	private ActionDef action = null;	
	/**
	 * After MonitorDef parsing, the list is ordered by each action's orden value.
	 */
	private ArrayList<ActionDef> arrActionDef = new ArrayList<ActionDef>();
	private ArrayList<ParametroDef> arrParametroDef = new ArrayList<ParametroDef>();
	
	public PasoDef(){}
	
	public void setPasoName(String name){
		this.sName = name;
	}
	
	public String getPasoName(){
		return this.sName;
	}
	
	
	public void setOrden(int orden){
		this.iOrden = orden;
	}
	
	public int getOrden(){
		return this.iOrden;
	}
	
	public void setMetodo(String metodo){
		this.sMetodo = metodo;
	}
	
	public String getMetodo(){
		return this.sMetodo;
	}

	public void setUrl(String url){
		this.sUrl = url;
	}
	
	public String getUrl(){
		return this.sUrl;
	}
	
	/**
	 * Only 1 turns partial capture on.
	 */
	public void setCapuraParcial(int captura){
		this.captura_parcial = (captura==1);
	}
	
	public boolean getCapturaParcial(){
		return this.captura_parcial;
	}
	
	public void setAction(ActionDef action){
		this.action = action;
	}
	public ActionDef getAction(){
		return this.action;
	}
	
	public void setArrAction(ArrayList<ActionDef> actions){
		this.arrActionDef = actions;
	}
	
	/**
	 * Returns the live list; the parser appends to it and reorders it in place.
	 */
	public ArrayList<ActionDef> getArrAction(){
		return this.arrActionDef;
	}
	
	public void setArrParametros(ArrayList<ParametroDef> parametros){
		this.arrParametroDef = parametros;
	}
	
	public ArrayList<ParametroDef> getArrParametros(){
		return this.arrParametroDef;
	}

	

}
