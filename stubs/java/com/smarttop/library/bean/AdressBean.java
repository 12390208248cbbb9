// Stand-in for the address picker library's AdressBean (com.smarttop.library): only the nested
// ChangeRecordsBean, one dictionary row to insert with AddressDictManager.inserddress.
package com.smarttop.library.bean;

public class AdressBean {

    public static class ChangeRecordsBean {
        public int parentId;
        public String name;
        public int id;
    }
}
