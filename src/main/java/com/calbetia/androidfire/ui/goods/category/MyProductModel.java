/*
 * Models spec data as nested classes: a spec group holding spec values, where each value carries a
 * name, a selection status and the id of its group.
 */
package com.calbetia.androidfire.ui.goods.category;

/**
 * 商品规格数据：规格组（AttributesEntity）下的各个规格值（AttributesMembersEntity）
 */
public class MyProductModel {

    public static class AttributesEntity {

        public static class AttributesMembersEntity {
            private String name;
            /**
             * 0 未选中, 1 选中
             */
            private int status;
            /**
             * Links this value back to its spec group.
             */
            private int attributeGroupId;

            public String getName() {
                return name;
            }

            public int getStatus() {
                return status;
            }

            /**
             * Only status has a setter, so selection can change while the name and group id stay
             * as received.
             */
            public void setStatus(int status) {
                this.status = status;
            }

            public int getAttributeGroupId() {
                return attributeGroupId;
            }
        }
    }
}
