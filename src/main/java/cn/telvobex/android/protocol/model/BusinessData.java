/*
 * Holds one record as a Serializable object graph: the outer class keeps fifteen references, each
 * to a nested static bean, and exposes them only through plain getter and setter pairs with no
 * validation or derived values. Most nested beans share one shape: viewValue, realValue and name
 * strings plus the isNodeShow and isReadonly flags. FN09Bean adds viewOnly, sizeLimit and items,
 * IDBean keeps only the three strings, and MasterKeyBean has its own four strings. No state is
 * shared between instances and no call order is required, so any field may be null until its
 * setter runs.
 */
package cn.telvobex.android.protocol.model;

import java.io.Serializable;
import java.util.List;

/**
 * Java serialization of this class writes all fifteen bean references, so each nested type must
 * stay Serializable; a field holding an object whose class did not implement it would make
 * writeObject throw NotSerializableException. No serialVersionUID is declared here or in the
 * nested beans, so the JVM derives one from each class's shape, and adding, removing or renaming a
 * field stops bytes written earlier from being read back.
 */
public class BusinessData implements Serializable {

    /**
     * None of these references is created eagerly: each starts as null and stays null until its
     * setter is called, so code reading a nested bean must check for null before dereferencing it.
     */
    private IDBean ID;
    private FN02Bean FN02;
    private FN01Bean FN01;
    /**
     * The only field in snake case; its accessor pair getMaster_key and setMaster_key keeps the
     * underscore, so JavaBeans introspection sees a property named master_key rather than
     * masterKey.
     */
    private MasterKeyBean master_key;
    private FN04Bean FN04;
    private FN05Bean FN05;
    private FN06Bean FN06;
    private FN07Bean FN07;
    private FN08Bean FN08;
    /**
     * The one field whose bean type holds a List and an untyped Object, so whether this record
     * serializes depends on the runtime objects placed there, not on the declared types.
     */
    private FN09Bean FN09;
    private FN10Bean FN10;
    private FN11Bean FN11;
    private FN12Bean FN12;
    private OPINIONNAMEBean OPINIONNAME;
    private OPINIONSTATUSBean OPINIONSTATUS;

    /**
     * Returns the stored reference itself, so changes made through the returned bean are visible
     * to every holder of this BusinessData.
     */
    public IDBean getID() {
        return ID;
    }

    /**
     * Stores the argument as given, with no copy; passing null clears the field.
     */
    public void setID(IDBean ID) {
        this.ID = ID;
    }

    public FN02Bean getFN02() {
        return FN02;
    }

    public void setFN02(FN02Bean FN02) {
        this.FN02 = FN02;
    }

    public FN01Bean getFN01() {
        return FN01;
    }

    public void setFN01(FN01Bean FN01) {
        this.FN01 = FN01;
    }

    public MasterKeyBean getMaster_key() {
        return master_key;
    }

    public void setMaster_key(MasterKeyBean master_key) {
        this.master_key = master_key;
    }

    public FN04Bean getFN04() {
        return FN04;
    }

    public void setFN04(FN04Bean FN04) {
        this.FN04 = FN04;
    }

    public FN05Bean getFN05() {
        return FN05;
    }

    public void setFN05(FN05Bean FN05) {
        this.FN05 = FN05;
    }

    public FN06Bean getFN06() {
        return FN06;
    }

    public void setFN06(FN06Bean FN06) {
        this.FN06 = FN06;
    }

    public FN07Bean getFN07() {
        return FN07;
    }

    public void setFN07(FN07Bean FN07) {
        this.FN07 = FN07;
    }

    public FN08Bean getFN08() {
        return FN08;
    }

    public void setFN08(FN08Bean FN08) {
        this.FN08 = FN08;
    }

    public FN09Bean getFN09() {
        return FN09;
    }

    public void setFN09(FN09Bean FN09) {
        this.FN09 = FN09;
    }

    public FN10Bean getFN10() {
        return FN10;
    }

    public void setFN10(FN10Bean FN10) {
        this.FN10 = FN10;
    }

    public FN11Bean getFN11() {
        return FN11;
    }

    public void setFN11(FN11Bean FN11) {
        this.FN11 = FN11;
    }

    public FN12Bean getFN12() {
        return FN12;
    }

    public void setFN12(FN12Bean FN12) {
        this.FN12 = FN12;
    }

    public OPINIONNAMEBean getOPINIONNAME() {
        return OPINIONNAME;
    }

    public void setOPINIONNAME(OPINIONNAMEBean OPINIONNAME) {
        this.OPINIONNAME = OPINIONNAME;
    }

    public OPINIONSTATUSBean getOPINIONSTATUS() {
        return OPINIONSTATUS;
    }

    public void setOPINIONSTATUS(OPINIONSTATUSBean OPINIONSTATUS) {
        this.OPINIONSTATUS = OPINIONSTATUS;
    }

    /**
     * Unlike the FN and OPINION beans it has no isNodeShow or isReadonly flags, so it cannot stand
     * in for them.
     */
    public static class IDBean implements Serializable {

        /**
         * viewValue and realValue are independent strings; nothing here keeps them in sync, so
         * setting one leaves the other unchanged.
         */
        private String viewValue;
        private String name;
        private String realValue;

        public String getViewValue() {
            return viewValue;
        }

        public void setViewValue(String viewValue) {
            this.viewValue = viewValue;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getRealValue() {
            return realValue;
        }

        public void setRealValue(String realValue) {
            this.realValue = realValue;
        }
    }

    /**
     * Shares its five-field shape with FN01Bean, FN04Bean to FN08Bean, FN10Bean to FN12Bean and
     * both OPINION beans. There is no common supertype or interface, so a change to this shape
     * must be repeated in each class by hand, and code cannot handle them through one type.
     */
    public static class FN02Bean implements Serializable {

        private String viewValue;
        /**
         * The flags are primitives that default to false, so a bean whose setters were never
         * called reports false for both, and an unset flag cannot be told apart from an explicit
         * false.
         */
        private boolean isNodeShow;
        private boolean isReadonly;
        private String name;
        private String realValue;

        public String getViewValue() {
            return viewValue;
        }

        public void setViewValue(String viewValue) {
            this.viewValue = viewValue;
        }

        /**
         * The is prefix is doubled because the field name already starts with is; JavaBeans
         * introspection still maps isIsNodeShow and setIsNodeShow to a boolean property named
         * isNodeShow.
         */
        public boolean isIsNodeShow() {
            return isNodeShow;
        }

        public void setIsNodeShow(boolean isNodeShow) {
            this.isNodeShow = isNodeShow;
        }

        /**
         * Same doubled prefix as isIsNodeShow; the property it exposes is isReadonly.
         */
        public boolean isIsReadonly() {
            return isReadonly;
        }

        public void setIsReadonly(boolean isReadonly) {
            this.isReadonly = isReadonly;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getRealValue() {
            return realValue;
        }

        public void setRealValue(String realValue) {
            this.realValue = realValue;
        }
    }

    /**
     * Has the same fields as FN02Bean, but it is a separate class; a value set in one is never
     * copied into the other by this code.
     */
    public static class FN01Bean implements Serializable {

        private String viewValue;
        private boolean isNodeShow;
        private boolean isReadonly;
        private String name;
        private String realValue;

        public String getViewValue() {
            return viewValue;
        }

        public void setViewValue(String viewValue) {
            this.viewValue = viewValue;
        }

        public boolean isIsNodeShow() {
            return isNodeShow;
        }

        public void setIsNodeShow(boolean isNodeShow) {
            this.isNodeShow = isNodeShow;
        }

        public boolean isIsReadonly() {
            return isReadonly;
        }

        public void setIsReadonly(boolean isReadonly) {
            this.isReadonly = isReadonly;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getRealValue() {
            return realValue;
        }

        public void setRealValue(String realValue) {
            this.realValue = realValue;
        }
    }

    /**
     * Does not follow the viewValue and realValue shape: it holds four independent strings and no
     * flags. Nothing here links primary to primaryValue, so each must be set on its own.
     */
    public static class MasterKeyBean implements Serializable {

        private String primaryValue;
        private String value;
        private String primary;
        private String name;

        public String getPrimaryValue() {
            return primaryValue;
        }

        public void setPrimaryValue(String primaryValue) {
            this.primaryValue = primaryValue;
        }

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }

        public String getPrimary() {
            return primary;
        }

        public void setPrimary(String primary) {
            this.primary = primary;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }

    /**
     * Same five fields as FN02Bean, but kept as a separate class, so an instance of one cannot be
     * assigned to a field typed as another even though the members match.
     */
    public static class FN04Bean implements Serializable {

        private String viewValue;
        private boolean isNodeShow;
        private boolean isReadonly;
        private String name;
        private String realValue;

        public String getViewValue() {
            return viewValue;
        }

        public void setViewValue(String viewValue) {
            this.viewValue = viewValue;
        }

        public boolean isIsNodeShow() {
            return isNodeShow;
        }

        public void setIsNodeShow(boolean isNodeShow) {
            this.isNodeShow = isNodeShow;
        }

        public boolean isIsReadonly() {
            return isReadonly;
        }

        public void setIsReadonly(boolean isReadonly) {
            this.isReadonly = isReadonly;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getRealValue() {
            return realValue;
        }

        public void setRealValue(String realValue) {
            this.realValue = realValue;
        }
    }

    /**
     * Same shape again. Java serialization records the class name with each instance, so renaming
     * or moving this nested class stops bytes written under the old name from being read.
     */
    public static class FN05Bean implements Serializable {

        private String viewValue;
        private boolean isNodeShow;
        private boolean isReadonly;
        private String name;
        private String realValue;

        public String getViewValue() {
            return viewValue;
        }

        public void setViewValue(String viewValue) {
            this.viewValue = viewValue;
        }

        public boolean isIsNodeShow() {
            return isNodeShow;
        }

        public void setIsNodeShow(boolean isNodeShow) {
            this.isNodeShow = isNodeShow;
        }

        public boolean isIsReadonly() {
            return isReadonly;
        }

        public void setIsReadonly(boolean isReadonly) {
            this.isReadonly = isReadonly;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getRealValue() {
            return realValue;
        }

        public void setRealValue(String realValue) {
            this.realValue = realValue;
        }
    }

    /**
     * Has the same members as FN05Bean, but the two stay independent; no field is static, so a
     * setter call changes only the instance it is made on.
     */
    public static class FN06Bean implements Serializable {

        private String viewValue;
        private boolean isNodeShow;
        private boolean isReadonly;
        private String name;
        private String realValue;

        public String getViewValue() {
            return viewValue;
        }

        public void setViewValue(String viewValue) {
            this.viewValue = viewValue;
        }

        public boolean isIsNodeShow() {
            return isNodeShow;
        }

        public void setIsNodeShow(boolean isNodeShow) {
            this.isNodeShow = isNodeShow;
        }

        public boolean isIsReadonly() {
            return isReadonly;
        }

        public void setIsReadonly(boolean isReadonly) {
            this.isReadonly = isReadonly;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getRealValue() {
            return realValue;
        }

        public void setRealValue(String realValue) {
            this.realValue = realValue;
        }
    }

    /**
     * Same five members. The String fields start null, so getViewValue, getName and getRealValue
     * can return null until they are set.
     */
    public static class FN07Bean implements Serializable {

        private String viewValue;
        private boolean isNodeShow;
        private boolean isReadonly;
        private String name;
        private String realValue;

        public String getViewValue() {
            return viewValue;
        }

        public void setViewValue(String viewValue) {
            this.viewValue = viewValue;
        }

        public boolean isIsNodeShow() {
            return isNodeShow;
        }

        public void setIsNodeShow(boolean isNodeShow) {
            this.isNodeShow = isNodeShow;
        }

        public boolean isIsReadonly() {
            return isReadonly;
        }

        public void setIsReadonly(boolean isReadonly) {
            this.isReadonly = isReadonly;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getRealValue() {
            return realValue;
        }

        public void setRealValue(String realValue) {
            this.realValue = realValue;
        }
    }

    /**
     * Same shape as the FN beans around it. All accessors are plain field reads and writes with no
     * checks, so any string, including empty or null, is accepted.
     */
    public static class FN08Bean implements Serializable {

        private String viewValue;
        private boolean isNodeShow;
        private boolean isReadonly;
        private String name;
        private String realValue;

        public String getViewValue() {
            return viewValue;
        }

        public void setViewValue(String viewValue) {
            this.viewValue = viewValue;
        }

        public boolean isIsNodeShow() {
            return isNodeShow;
        }

        public void setIsNodeShow(boolean isNodeShow) {
            this.isNodeShow = isNodeShow;
        }

        public boolean isIsReadonly() {
            return isReadonly;
        }

        public void setIsReadonly(boolean isReadonly) {
            this.isReadonly = isReadonly;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getRealValue() {
            return realValue;
        }

        public void setRealValue(String realValue) {
            this.realValue = realValue;
        }
    }

    /**
     * The widest bean, with the usual five fields plus viewOnly, sizeLimit and items. Because
     * viewOnly is an Object and items a List<?>, the compiler cannot check that what is stored is
     * Serializable. Serializing the outer record throws NotSerializableException if either one
     * holds a non-serializable object or element.
     */
    public static class FN09Bean implements Serializable {

        private String viewValue;
        private boolean isNodeShow;
        /**
         * Declared as Object, so callers must cast what getViewOnly returns and must know which
         * type was stored; a wrong cast fails at runtime with ClassCastException.
         */
        private Object viewOnly;
        /**
         * Kept as a String, not a number, so any caller that needs a numeric limit must parse it
         * and handle null, empty or non-numeric text itself. For example, "10" parses with
         * Integer.parseInt, but "" throws NumberFormatException.
         */
        private String sizeLimit;
        private boolean isReadonly;
        private String name;
        private String realValue;
        /**
         * The wildcard type lets any list be stored. setItems keeps the caller's list object, so
         * later changes made through the caller's reference show up here.
         */
        private List<?> items;

        public String getViewValue() {
            return viewValue;
        }

        public void setViewValue(String viewValue) {
            this.viewValue = viewValue;
        }

        public boolean isIsNodeShow() {
            return isNodeShow;
        }

        public void setIsNodeShow(boolean isNodeShow) {
            this.isNodeShow = isNodeShow;
        }

        public Object getViewOnly() {
            return viewOnly;
        }

        public void setViewOnly(Object viewOnly) {
            this.viewOnly = viewOnly;
        }

        public String getSizeLimit() {
            return sizeLimit;
        }

        public void setSizeLimit(String sizeLimit) {
            this.sizeLimit = sizeLimit;
        }

        public boolean isIsReadonly() {
            return isReadonly;
        }

        public void setIsReadonly(boolean isReadonly) {
            this.isReadonly = isReadonly;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getRealValue() {
            return realValue;
        }

        public void setRealValue(String realValue) {
            this.realValue = realValue;
        }

        /**
         * Returns the stored list itself, or null if it was never set. Through List<?> callers can
         * read elements only as Object and can add nothing but null, yet remove and clear still
         * change this bean's state.
         */
        public List<?> getItems() {
            return items;
        }

        public void setItems(List<?> items) {
            this.items = items;
        }
    }

    /**
     * Same five fields as FN02Bean; it does not carry FN09Bean's extra viewOnly, sizeLimit or
     * items.
     */
    public static class FN10Bean implements Serializable {

        private String viewValue;
        private boolean isNodeShow;
        private boolean isReadonly;
        private String name;
        private String realValue;

        public String getViewValue() {
            return viewValue;
        }

        public void setViewValue(String viewValue) {
            this.viewValue = viewValue;
        }

        public boolean isIsNodeShow() {
            return isNodeShow;
        }

        public void setIsNodeShow(boolean isNodeShow) {
            this.isNodeShow = isNodeShow;
        }

        public boolean isIsReadonly() {
            return isReadonly;
        }

        public void setIsReadonly(boolean isReadonly) {
            this.isReadonly = isReadonly;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getRealValue() {
            return realValue;
        }

        public void setRealValue(String realValue) {
            this.realValue = realValue;
        }
    }

    /**
     * Same five-field shape; a default-constructed instance has null strings and false flags.
     */
    public static class FN11Bean implements Serializable {

        private String viewValue;
        private boolean isNodeShow;
        private boolean isReadonly;
        private String name;
        private String realValue;

        public String getViewValue() {
            return viewValue;
        }

        public void setViewValue(String viewValue) {
            this.viewValue = viewValue;
        }

        public boolean isIsNodeShow() {
            return isNodeShow;
        }

        public void setIsNodeShow(boolean isNodeShow) {
            this.isNodeShow = isNodeShow;
        }

        public boolean isIsReadonly() {
            return isReadonly;
        }

        public void setIsReadonly(boolean isReadonly) {
            this.isReadonly = isReadonly;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getRealValue() {
            return realValue;
        }

        public void setRealValue(String realValue) {
            this.realValue = realValue;
        }
    }

    /**
     * Same five-field shape. Being a static nested class, it needs no BusinessData instance, so it
     * can be built on its own and then attached with setFN12.
     */
    public static class FN12Bean implements Serializable {

        private String viewValue;
        private boolean isNodeShow;
        private boolean isReadonly;
        private String name;
        private String realValue;

        public String getViewValue() {
            return viewValue;
        }

        public void setViewValue(String viewValue) {
            this.viewValue = viewValue;
        }

        public boolean isIsNodeShow() {
            return isNodeShow;
        }

        public void setIsNodeShow(boolean isNodeShow) {
            this.isNodeShow = isNodeShow;
        }

        public boolean isIsReadonly() {
            return isReadonly;
        }

        public void setIsReadonly(boolean isReadonly) {
            this.isReadonly = isReadonly;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getRealValue() {
            return realValue;
        }

        public void setRealValue(String realValue) {
            this.realValue = realValue;
        }
    }

    /**
     * Same five members as the FN beans; only its class name sets it apart.
     */
    public static class OPINIONNAMEBean implements Serializable {

        private String viewValue;
        private boolean isNodeShow;
        private boolean isReadonly;
        private String name;
        private String realValue;

        public String getViewValue() {
            return viewValue;
        }

        public void setViewValue(String viewValue) {
            this.viewValue = viewValue;
        }

        public boolean isIsNodeShow() {
            return isNodeShow;
        }

        public void setIsNodeShow(boolean isNodeShow) {
            this.isNodeShow = isNodeShow;
        }

        public boolean isIsReadonly() {
            return isReadonly;
        }

        public void setIsReadonly(boolean isReadonly) {
            this.isReadonly = isReadonly;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getRealValue() {
            return realValue;
        }

        public void setRealValue(String realValue) {
            this.realValue = realValue;
        }
    }

    /**
     * Same five members as OPINIONNAMEBean. No field is limited to a fixed set of values, so
     * viewValue and realValue take any string.
     */
    public static class OPINIONSTATUSBean implements Serializable {

        private String viewValue;
        private boolean isNodeShow;
        private boolean isReadonly;
        private String name;
        private String realValue;

        public String getViewValue() {
            return viewValue;
        }

        public void setViewValue(String viewValue) {
            this.viewValue = viewValue;
        }

        public boolean isIsNodeShow() {
            return isNodeShow;
        }

        public void setIsNodeShow(boolean isNodeShow) {
            this.isNodeShow = isNodeShow;
        }

        public boolean isIsReadonly() {
            return isReadonly;
        }

        public void setIsReadonly(boolean isReadonly) {
            this.isReadonly = isReadonly;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getRealValue() {
            return realValue;
        }

        public void setRealValue(String realValue) {
            this.realValue = realValue;
        }
    }
}
