/*
 * Three-level region tree: provinces hold cities in children, and cities hold areas. Each level
 * carries a code, a name and a status flag that is not in the data. Getters hand back fields
 * unchanged, so a missing label or children list comes back null. Setting one node's status leaves
 * every other node as it was, so moving the highlight means clearing the old node as well.
 */
package com.zenrotec.entities;

import java.util.List;

/**
 * 省市区数据（省）
 */
public class AddressBean {

    // Keys of assets/region.json: value (region code), label (name), children (next level).
    private String value;
    private String label;
    /**
     * May be null when a province has no children entry; callers should test before iterating.
     */
    private List<CityBean> children;
    /**
     * Set by the area picker for the highlighted row; not in the JSON.
     */
    private boolean status;

    public String getValue() {
        return value;
    }

    public String getLabel() {
        return label;
    }

    /**
     * Returns the live list, not a copy, so changes made through it show up in the tree.
     */
    public List<CityBean> getChildren() {
        return children;
    }

    public boolean isStatus() {
        return status;
    }

    public void setStatus(boolean status) {
        this.status = status;
    }

    /**
     * 市
     */
    public static class CityBean {
        /**
         * Same keys as the province level, one level down.
         */
        private String value;
        private String label;
        private List<AreaBean> children;
        /**
         * False until setStatus is called, independent of its province's flag.
         */
        private boolean status;

        public String getValue() {
            return value;
        }

        public String getLabel() {
            return label;
        }

        public List<AreaBean> getChildren() {
            return children;
        }

        public boolean isStatus() {
            return status;
        }

        public void setStatus(boolean status) {
            this.status = status;
        }

        /**
         * 区县
         */
        public static class AreaBean {
            /**
             * The leaf level: it has no children field, so the tree stops here.
             */
            private String value;
            private String label;
            /**
             * Like the upper levels, it starts false and changes only through setStatus.
             */
            private boolean status;

            public String getValue() {
                return value;
            }

            public String getLabel() {
                return label;
            }

            public boolean isStatus() {
                return status;
            }

            public void setStatus(boolean status) {
                this.status = status;
            }
        }
    }
}
