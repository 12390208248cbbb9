// Stand-in for the address picker library's Province bean (com.smarttop.library): one dictionary row.
package com.smarttop.library.bean;

public class Province {
    public int id;
    public String code;
    public String name;
}
