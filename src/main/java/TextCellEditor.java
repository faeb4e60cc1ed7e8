/*
 * Text-field cell editor that starts editing on a single click.
 */
import javax.swing.DefaultCellEditor;
import javax.swing.JTextField;

class TextCellEditor extends DefaultCellEditor {

	TextCellEditor() {
		super(new JTextField());
		super.setClickCountToStart(1);
	}
}
