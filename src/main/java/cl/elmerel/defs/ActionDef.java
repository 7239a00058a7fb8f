package cl.elmerel.defs;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * One action of a step: its name, type, order, JavaScript and form fields.
 */
public class ActionDef implements Serializable {
	private static final long serialVersionUID = 1L;

	private String name = "";
	private String type = "";
	private int orden = 0;
	private String jsAction = "";
	private ArrayList<CampoDef> campos = new ArrayList<CampoDef>();

	public ActionDef() {}

	public void setName(String name) {
		this.name = name;
	}

	public String getName() {
		return this.name;
	}

	public void setType(String type) {
		this.type = type;
	}

	public String getType() {
		return this.type;
	}

	public void setOrden(int orden) {
		this.orden = orden;
	}

	public int getOrden() {
		return this.orden;
	}

	public void setJsAction(String jsAction) {
		this.jsAction = jsAction;
	}

	public String getJsAction() {
		return this.jsAction;
	}

	public ArrayList<CampoDef> getCampos() {
		return this.campos;
	}

	public void setCampos(ArrayList<CampoDef> campos) {
		this.campos = campos;
	}
}
