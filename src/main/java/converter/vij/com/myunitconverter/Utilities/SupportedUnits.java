package converter.vij.com.myunitconverter.Utilities;

/**
 * One unit of a conversion type. The id is the code its converter takes, not a list position.
 */
public class SupportedUnits {

    private int unitId;
    private String unitName;

    public SupportedUnits(int unitId, String unitName) {
        this.unitId = unitId;
        this.unitName = unitName;
    }

    public int getUnitId() {
        return unitId;
    }

    public String getUnitName() {
        return unitName;
    }
}
