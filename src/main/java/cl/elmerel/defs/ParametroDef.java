package cl.elmerel.defs;

import java.io.Serializable;

/**
 * Name/value pair from a Parametro element. Both fields start as empty strings.
 */
public class ParametroDef implements Serializable {
	private static final long serialVersionUID = 5086052989119572394L;

	private String sNombre = "";
	private String sValor = "";

	public ParametroDef() {}
	
	public void setNombre(String name){
		this.sNombre = name;
	}
	
	public String getNombre(){
		return this.sNombre;
	}
	
	public void setValor(String valor){
		this.sValor = valor;
	}
	
	public String getValor(){
		return this.sValor;
	}
}
