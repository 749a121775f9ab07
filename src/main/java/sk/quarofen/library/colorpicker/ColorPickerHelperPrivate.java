package sk.quarofen.library.ColorPicker;

/**
 * colorMatrix is [row][column] with indices 0-5, rows running top-down. Lookups compare the full
 * ARGB int, so a color that differs only in alpha is not found.
 */
public class ColorPickerHelperPrivate {

	/**
	 * Map: 
	 * row		1-6, top-down
	 * column	1-6, left-right
	 */
	public final static int [][] colorMatrix = new int[][]{
		{0xFFFFFFFF,0xFFCCCCCC,0xFFA0A0A0,0xFF888888,0xFF444444,0xFF000000},
		{0xFFEF2929,0xFFCC0000,0xFFA00000,0xFFFCAF3E,0xFFF57900,0xFFCE5C00},
		{0xFFFCE94F,0xFFEDD400,0xFFC4A000,0xFF8AE234,0xFF73D216,0xFF4E9A06},
		{0xFF729FCF,0xFF3465A4,0xFF204A87,0xFFAD7FA8,0xFF75507B,0xFF5C3566},
		{0xFFCF5D91,0xFF9C2F5F,0xFF772449,0xFFE9B96E,0xFFC17D11,0xFF8F5902},
		{0xFFFFFF00,0xFF00FF00,0xFFFF0000,0xFF0000FF,0xFFFF00FF,0xFF00FFFF}};

	/**
	 * Find grid row for selected color
	 * 
	 * @param color
	 * @return row position, otherwise -1
	 */
	public static int gridCoordRow (int color) {
		for (int columnCounter = 0; columnCounter < 6; columnCounter++) {
			for (int rowCounter = 0; rowCounter < 6; rowCounter++) {
				if (colorMatrix[rowCounter][columnCounter] == color) {
					// Returns the second, horizontal index despite the method name;
					// ColorPickerGridView uses it as x.
					return columnCounter;
				}
			}
		}

		return -1;
	}


	/**
	 * Find grid column for selected color
	 * 
	 * @param color
	 * @return column position, otherwise -1
	 */
	public static int gridCoordColumn (int color) {
		for (int columnCounter = 0; columnCounter < 6; columnCounter++) {
			for (int rowCounter = 0; rowCounter < 6; rowCounter++) {
				if (colorMatrix[rowCounter][columnCounter] == color) {
					// Returns the first, vertical index; the grid view compares it with y.
					return rowCounter;
				}
			}
		}

		return -1;
	}


	/**
	 * Find if color is predefined in color grid
	 * 
	 * @param color
	 * @return true - yes, otherwise false
	 */
	public static boolean isGridColor (int color) {
		for (int rowCounter = 0; rowCounter < 6; rowCounter++) {
			for (int columnCounter = 0; columnCounter < 6; columnCounter++) {
				if (colorMatrix[rowCounter][columnCounter] == color) {
					return true;
				}
			}
		}

		return false;
	}
}
