/*
 * Holds the column positions from which LeggiFile.hasNext takes each field of a CSV record.
 * Positions are one-based: hasNext subtracts 1 before indexing and leaves a field unset when its
 * index falls past the row's end. The defaults number the fields 1 to 7 in declaration order, and
 * the full constructor or the setters can move any field to another column.
 */
package routines;

public class DescrizioneFile {
	
    /**
     * Position 1 means the first column; each default is one more than the field above it.
     */
    private int pos_de_anno_bolletta=1;
	
    private int pos_cod_bolletta=2;
    
    private int pos_dt_contabile=3;
    
    private int pos_de_denominazione=4;
    
    private int pos_de_causale=5;    
    
    private int pos_num_importo=6;
    
    private int pos_dt_valuta=7;

    /**
     * Keeps the default positions 1 to 7.
     */
    public DescrizioneFile() {
    	super();
    }
    
	/**
	 * Arguments follow the same order as the default numbering, so passing 1 to 7 gives the same
	 * layout as the no-argument constructor.
	 */
	public DescrizioneFile(int pos_de_anno_bolletta, int pos_cod_bolletta,
			int pos_dt_contabile, int pos_de_denominazione,
			int pos_de_causale, int pos_num_importo, int pos_dt_valuta) {
		super();
		this.pos_de_anno_bolletta = pos_de_anno_bolletta;
		this.pos_cod_bolletta = pos_cod_bolletta;
		this.pos_dt_contabile = pos_dt_contabile;
		this.pos_de_denominazione = pos_de_denominazione;
		this.pos_de_causale = pos_de_causale;
		this.pos_num_importo = pos_num_importo;
		this.pos_dt_valuta = pos_dt_valuta;
	}

	public int getPos_de_anno_bolletta() {
		return pos_de_anno_bolletta;
	}

	public void setPos_de_anno_bolletta(int pos_de_anno_bolletta) {
		this.pos_de_anno_bolletta = pos_de_anno_bolletta;
	}

	public int getPos_cod_bolletta() {
		return pos_cod_bolletta;
	}

	public void setPos_cod_bolletta(int pos_cod_bolletta) {
		this.pos_cod_bolletta = pos_cod_bolletta;
	}

	public int getPos_dt_contabile() {
		return pos_dt_contabile;
	}

	public void setPos_dt_contabile(int pos_dt_contabile) {
		this.pos_dt_contabile = pos_dt_contabile;
	}

	public int getPos_de_denominazione() {
		return pos_de_denominazione;
	}

	public void setPos_de_denominazione(int pos_de_denominazione) {
		this.pos_de_denominazione = pos_de_denominazione;
	}

	public int getPos_de_causale() {
		return pos_de_causale;
	}

	public void setPos_de_causale(int pos_de_causale) {
		this.pos_de_causale = pos_de_causale;
	}

	public int getPos_num_importo() {
		return pos_num_importo;
	}

	public void setPos_num_importo(int pos_num_importo) {
		this.pos_num_importo = pos_num_importo;
	}

	public int getPos_dt_valuta() {
		return pos_dt_valuta;
	}

	public void setPos_dt_valuta(int pos_dt_valuta) {
		this.pos_dt_valuta = pos_dt_valuta;
	}

}
