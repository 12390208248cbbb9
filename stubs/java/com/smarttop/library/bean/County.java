// Stand-in for the address picker library's County bean (com.smarttop.library): one dictionary row.
package com.smarttop.library.bean;

public class County {
    public int id;
    public String code;
    public String name;
}
