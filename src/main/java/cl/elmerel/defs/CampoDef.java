package cl.elmerel.defs;

import java.io.Serializable;

/**
 * One form field of an action, named by its name or id attribute.
 */
public class CampoDef implements Serializable {
	private static final long serialVersionUID = 1L;

	private String name = "";
	private String id = "";
	private String value = "";

	public CampoDef() {}

	public void setName(String name) {
		this.name = name;
	}

	public String getName() {
		return this.name;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getId() {
		return this.id;
	}

	public void setValue(String value) {
		this.value = value;
	}

	public String getValue() {
		return this.value;
	}
}
