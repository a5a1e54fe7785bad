/*
 * Holds the values of one row as a mutable holder with a getter and setter for each field. Three
 * values are stored twice, as raw text and as a parsed Date or BigDecimal. No accessor converts or
 * validates anything, so whoever fills the object must set both forms of a value and keep them
 * consistent.
 */
package routines;

public class ValoriRigaTO {
	/**
	 * Every field except errorMessage starts as null, so getters return null until the matching
	 * setter runs.
	 */
	private String val_de_anno_bolletta = null;
    private String val_cod_bolletta = null;
    private String val_dt_contabile_string = null;
    private java.util.Date val_dt_contabile = null;
    private String val_de_denominazione = null;
    private String val_de_causale = null;
    private String val_num_importo_string = null;
    private java.math.BigDecimal val_num_importo = null;
    private java.util.Date val_dt_valuta = null;
    private String val_dt_valuta_string = null;
    /**
     * Starts as an empty string rather than null, so callers can test or append to it without a
     * null check unless a setter stores null.
     */
    private String errorMessage = "";

        public String getVal_de_anno_bolletta() {
		return val_de_anno_bolletta;
	}
	public void setVal_de_anno_bolletta(String val_de_anno_bolletta) {
		this.val_de_anno_bolletta = val_de_anno_bolletta;
	}
	public String getVal_cod_bolletta() {
		return val_cod_bolletta;
	}
	public void setVal_cod_bolletta(String val_cod_bolletta) {
		this.val_cod_bolletta = val_cod_bolletta;
	}
	
	public java.util.Date getVal_dt_contabile() {
		return val_dt_contabile;
	}
	/**
	 * Stores the caller's Date reference as is, and since Date is mutable, later changes to that
	 * object show up here.
	 */
	public void setVal_dt_contabile(java.util.Date val_dt_contabile) {
		this.val_dt_contabile = val_dt_contabile;
	}
	public String getVal_de_denominazione() {
		return val_de_denominazione;
	}
	public void setVal_de_denominazione(String val_de_denominazione) {
		this.val_de_denominazione = val_de_denominazione;
	}
	public String getVal_de_causale() {
		return val_de_causale;
	}
	public void setVal_de_causale(String val_de_causale) {
		this.val_de_causale = val_de_causale;
	}
	
	public java.math.BigDecimal getVal_num_importo() {
		return val_num_importo;
	}
	public void setVal_num_importo(java.math.BigDecimal val_num_importo) {
		this.val_num_importo = val_num_importo;
	}
	
	public java.util.Date getVal_dt_valuta() {
		return val_dt_valuta;
	}
	public void setVal_dt_valuta(java.util.Date val_dt_valuta) {
		this.val_dt_valuta = val_dt_valuta;
	}
	
	public String getErrorMessage() {
		return errorMessage;
	}
	public void setErrorMessage(String errorMessage) {
		this.errorMessage = errorMessage;
	}
	public String getVal_dt_contabile_string() {
		return val_dt_contabile_string;
	}
	/**
	 * Only stores the text and never parses it into val_dt_contabile, so the two can disagree.
	 */
	public void setVal_dt_contabile_string(String val_dt_contabile_string) {
		this.val_dt_contabile_string = val_dt_contabile_string;
	}
	public String getVal_num_importo_string() {
		return val_num_importo_string;
	}
	/**
	 * Setting the text leaves val_num_importo unchanged, and the reverse holds too.
	 */
	public void setVal_num_importo_string(String val_num_importo_string) {
		this.val_num_importo_string = val_num_importo_string;
	}
	public String getVal_dt_valuta_string() {
		return val_dt_valuta_string;
	}
	/**
	 * Like the other text setters, this does not update val_dt_valuta.
	 */
	public void setVal_dt_valuta_string(String val_dt_valuta_string) {
		this.val_dt_valuta_string = val_dt_valuta_string;
	}


    
}
