class SoilTableModel extends FugacityTableModel implements FugacityConstants {

	private Fugacity fugacity = null;
	private FugacityData	data = null;

	SoilTableModel(FugacityData data, Fugacity f) {
		super(6, 3);

		fugacity = f;

		// The override ignores every column but 1, so labels and units are written through super.
		for (int r = 0; r < 6; r++) {
			for (int c = 0; c < 3; c++) {
				switch (c) {
					case 0:
						super.setValueAt(SOIL_PROPERTY[r], r, c);
						break;
					case 2:
						super.setValueAt(SOIL_UNIT[r], r, c);
						break;
					default:
						break;
				}
			}
		}

		setDataValues(data);

		setColumnData(0, "Soil Property", 91, 2);
		setColumnData(1, "Value", 85, 2);
		setColumnData(2, "Units", 97, 2);
	}

	void setDataValues(FugacityData data) {
		// Stored first, because isCellEditable reads vadose from whichever data was set last.
		this.data = data;
		super.setValueAt(new Float(this.data.n), 0, 1);
		super.setValueAt(new Float(this.data.foc), 1, 1);
		super.setValueAt(new Float(this.data.theta), 2, 1);
		super.setValueAt(new Float(this.data.vc), 3, 1);
		super.setValueAt(new Float(this.data.rho), 4, 1);
		super.setValueAt(new Float(this.data.tSoil), 5, 1);
	}

	// Only the value column is editable; the last row only in the vadose case.
	public boolean isCellEditable(int row, int column) {
		int	maxRow;

		if (data.vadose == true)
			maxRow = 5;
		else
			maxRow = 4;

		if (column == 1 && row >= 0 && row <= maxRow)
			return true;

		return false;
	}

	public void setValueAt(Object value, int row, int column) {
		float	v = 0, tolerance = 1.0e-8f;

		System.out.println("SoilTableModel setValueAt");
		if (column == 1) {
			try {
				// Edited values arrive as Strings; unparsable text is reported and the cell keeps
				// its old value.
				v = (float) ((Float) new Float((String) value)).floatValue();
			} catch (NumberFormatException e) {
				fugacity.invalidInput(this);
				return;
			}

			// Rows 0 to 4 must not be negative; row 5 (tSoil) may be.
			if (row < 5 && v < 0) {
				fugacity.invalidInput(this);
				return;
			}

			switch (row) {
				case 0:
					if (v > 0 && v < 1) {
						data.n = v;
					}
					else {
						fugacity.invalidInput("Value must be > 0.0 and < 1.0", this);

						return;
					}
					break;
				case 1:
					if (v > 0 && v <= 1) {
						data.foc = v;
					}
					else {
						fugacity.invalidInput("Value must be > 0.0 and <= 1.0", this);

						return;
					}
					break;
				case 2:
					System.out.println("Checking theta");

					if (v > 0 && v <= 1) {
						data.theta = v;

						// A theta within 1e-8 of 1 is shown as exactly 1.0 and clears vadose,
						// locking row 5; data.theta still keeps v.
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
				case 3:
					data.vc = v;
					break;
				case 4:
					data.rho = v;
					break;
				case 5:
					data.tSoil = v;
					break;
			}

			super.setValueAt(value, row, column);
		}
	}
}
