// Stand-in for the address picker library's OnAddressSelectedListener (com.smarttop.library):
// receives the finished pick; levels below the last one picked are null.
package com.smarttop.library.widget;

import com.smarttop.library.bean.City;
import com.smarttop.library.bean.County;
import com.smarttop.library.bean.Province;
import com.smarttop.library.bean.Street;

public interface OnAddressSelectedListener {
    void onAddressSelected(Province province, City city, County county, Street street);
}
