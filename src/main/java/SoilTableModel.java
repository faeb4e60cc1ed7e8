/*
 * Backs a three-column soil-properties table where each row pairs a fixed property label and unit
 * with a value from a FugacityData object. The constructor fills labels and units, then
 * setDataValues copies the data fields into the value column. setValueAt parses and range-checks
 * each edit, writes it back into the same FugacityData, then updates the cell. Theta edits also
 * set data.vadose, which decides whether isCellEditable unlocks the temperature row.
 */
import javax.swing.SwingConstants;

class SoilTableModel extends FugacityTableModel implements FugacityConstants {

	private Fugacity fugacity = null;
	private FugacityData	data = null;

	SoilTableModel(FugacityData data, Fugacity f) {
		super(SOIL_ROWS, SOIL_COLUMNS);

		fugacity = f;

		for (int r = 0; r < SOIL_ROWS; r++) {
			for (int c = 0; c < SOIL_COLUMNS; c++) {
				switch (c) {
					case SOIL_PROPERTY_COLNUM:
						super.setValueAt(SOIL_PROPERTY[r], r, c);
						break;
					case SOIL_UNIT_COLNUM:
						super.setValueAt(SOIL_UNIT[r], r, c);
						break;
					default:
						break;
				}
			}
		}

		// This must run before the table is shown, because isCellEditable reads data.vadose and
		// data is null until here.
		setDataValues(data);

		setColumnData(SOIL_PROPERTY_COLNUM, "Soil Property", 91, SwingConstants.LEFT);
		setColumnData(SOIL_INPUT_COLNUM, "Value", 85, SwingConstants.LEFT);
		setColumnData(SOIL_UNIT_COLNUM, "Units", 97, SwingConstants.LEFT);
	}

	void setDataValues(FugacityData data) {
		this.data = data;
		// super.setValueAt stores these values directly, skipping the parsing and range checks in
		// the overriding setValueAt.
		super.setValueAt(new Float(this.data.n), N_ROWNUM, SOIL_INPUT_COLNUM);
		super.setValueAt(new Float(this.data.foc), FOC_ROWNUM, SOIL_INPUT_COLNUM);
		super.setValueAt(new Float(this.data.theta), THETA_ROWNUM, SOIL_INPUT_COLNUM);
		super.setValueAt(new Float(this.data.vc), VC_ROWNUM, SOIL_INPUT_COLNUM);
		super.setValueAt(new Float(this.data.rho), RHO_ROWNUM, SOIL_INPUT_COLNUM);
		super.setValueAt(new Float(this.data.tSoil), TEMP_ROWNUM, SOIL_INPUT_COLNUM);
	}

	// Only the value column is editable; the last row only in the vadose case.
	public boolean isCellEditable(int row, int column) {
		int	maxRow;

		if (data.vadose == true)
			maxRow = TEMP_ROWNUM;
		else
			maxRow = RHO_ROWNUM;

		if (column == SOIL_INPUT_COLNUM && row >= 0 && row <= maxRow)
			return true;

		return false;
	}

	public void setValueAt(Object value, int row, int column) {
		float	v = 0, tolerance = 1.0e-8f;

		System.out.println("SoilTableModel setValueAt");
		if (column == SOIL_INPUT_COLNUM) {
			try {
				v = new Float((String) value).floatValue();
			} catch (NumberFormatException e) {
				fugacity.invalidInput(this);
				return;
			}

			// Negative values are rejected for every row before TEMP_ROWNUM, so only temperature
			// may go below zero.
			if (row < TEMP_ROWNUM && v < 0) {
				fugacity.invalidInput(this);
				return;
			}

			switch (row) {
				case N_ROWNUM:
					if (v > 0 && v < 1) {
						data.n = v;
					}
					else {
						fugacity.invalidInput("Value must be > 0.0 and < 1.0", this);

						return;
					}
					break;
				case FOC_ROWNUM:
					if (v > 0 && v <= 1) {
						data.foc = v;
					}
					else {
						fugacity.invalidInput("Value must be > 0.0 and <= 1.0", this);

						return;
					}
					break;
				case THETA_ROWNUM:
					System.out.println("Checking theta");

					if (v > 0 && v <= 1) {
						data.theta = v;

						// A theta within 1e-8 of 1, such as 1.0, marks the soil saturated (vadose
						// false) and normalises the cell to 1.0, while 0.35 makes it vadose.
						if (Math.abs(1.0f - v) <= tolerance) {
							value = new Float(1.0f);
							data.vadose = false;
						}
						else {
							data.vadose = true;
							fugacity.getChemTableModel().checkKhComplete(); //make sure user
						}                                                   //knows Kh
					}
					else {
						fugacity.invalidInput("Value must be > 0.0 and <= 1.0", this);
						System.out.println("Bad theta");

						return;
					}
					break;
				case VC_ROWNUM:
					data.vc = v;
					break;
				case RHO_ROWNUM:
					data.rho = v;
					break;
				case TEMP_ROWNUM:
					data.tSoil = v;
					break;
			}

			// This is reached only after a valid value is stored in data, so the cell and data
			// stay in step.
			super.setValueAt(value, row, column);
		}
	}
}
