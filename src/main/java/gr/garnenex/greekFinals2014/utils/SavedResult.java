/*
 * Holds one saved result as a numeric id, a name, a bathmos_prosbasis string and five pedio
 * strings, each with a getter and setter, and joins them with slashes in toString.
 */
package gr.garnenex.greekFinals2014.utils;

public class SavedResult {

	private String name, bathmos_prosbasis, pedio1, pedio2, pedio3, pedio4, pedio5;
	/**
	 * The value constructor does not set this, so it stays 0 until setId is called.
	 */
	private int id;

	public SavedResult() {
	}

	/**
	 * Every value goes through its setter, so any logic added to a setter also applies here.
	 */
	public SavedResult(String name, String bathmos_prosbasis, String pedio1,
			String pedio2, String pedio3, String pedio4, String pedio5) {
		this.setName(name);
		this.setBathmos_prosbasis(bathmos_prosbasis);
		this.setPedio1(pedio1);
		this.setPedio2(pedio2);
		this.setPedio3(pedio3);
		this.setPedio4(pedio4);
		this.setPedio5(pedio5);
	}

	public String getPedio3() {
		return pedio3;
	}

	public void setPedio3(String pedio3) {
		this.pedio3 = pedio3;
	}

	public String getPedio1() {
		return pedio1;
	}

	public void setPedio1(String pedio1) {
		this.pedio1 = pedio1;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getPedio4() {
		return pedio4;
	}

	public void setPedio4(String pedio4) {
		this.pedio4 = pedio4;
	}

	public String getPedio2() {
		return pedio2;
	}

	public void setPedio2(String pedio2) {
		this.pedio2 = pedio2;
	}

	public String getBathmos_prosbasis() {
		return bathmos_prosbasis;
	}

	public void setBathmos_prosbasis(String bathmos_prosbasis) {
		this.bathmos_prosbasis = bathmos_prosbasis;
	}

	public String getPedio5() {
		return pedio5;
	}

	public void setPedio5(String pedio5) {
		this.pedio5 = pedio5;
	}
	
	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	/**
	 * Fields are joined in declaration order starting with id; for example id 3 with name "a" and
	 * other fields "b" through "g" gives "3/a/b/c/d/e/f/g", and a null field prints as "null".
	 */
	public String  toString() {
		String s = id + "/" +name  + "/" + bathmos_prosbasis  + "/"+ 
		 pedio1 + "/" + pedio2  + "/" + pedio3  + "/" + pedio4 + "/" + pedio5;
		return s;
	}
	

}
