/*
 * Writes a table to an .xls file through jxl in two passes. initExcel creates or overwrites the
 * file with one sheet and a grey bold header row. writeObjListToExcel reopens that file, makes a
 * writable copy and writes data rows below the header. The second call needs the file made by the
 * first. Data always starts at row 1, so a repeated data call writes over the same rows.
 */
package pelvovex.com.randao.www.pelvovex.util;

import android.content.Context;
import android.widget.Toast;

import java.io.File;
import java.util.ArrayList;

import jxl.Workbook;
import jxl.WorkbookSettings;
import jxl.format.Colour;
import jxl.write.Label;
import jxl.write.WritableCellFormat;
import jxl.write.WritableFont;
import jxl.write.WritableSheet;
import jxl.write.WritableWorkbook;

/**
 * usage: 导出 Excel（.xls，jxl）。先 initExcel 建表写表头，再 writeObjListToExcel 追加数据行
 */
public class ExcelUtils {
    private static final String UTF8_ENCODING = "UTF-8";

    /**
     * 新建（覆盖）文件，第一行写列名
     */
    public static void initExcel(String fileName, String[] colName) {
        WritableWorkbook workbook = null;
        try {
            // createWorkbook on an existing path replaces its contents.
            workbook = Workbook.createWorkbook(new File(fileName));
            // Sheet index 0 is the one writeObjListToExcel looks up later.
            WritableSheet sheet = workbook.createSheet("账单", 0);
            WritableFont font = new WritableFont(WritableFont.ARIAL, 10, WritableFont.BOLD);
            WritableCellFormat headFormat = new WritableCellFormat(font);
            headFormat.setBackground(Colour.GRAY_25);
            for (int col = 0; col < colName.length; col++) {
                sheet.addCell(new Label(col, 0, colName[col], headFormat));
                // Each header column gets a width of 16 characters.
                sheet.setColumnView(col, 16);
            }
            workbook.write();
        } catch (Exception e) {
            // Failures are only printed, so the caller gets no signal that the file was not
            // written.
            e.printStackTrace();
        } finally {
            close(workbook);
        }
    }

    /**
     * 在表头下依次写入每一行的各列，完成后提示结果
     */
    public static void writeObjListToExcel(ArrayList<ArrayList<String>> objList, String fileName, Context c) {
        WritableWorkbook writebook = null;
        Workbook workbook = null;
        try {
            WorkbookSettings setEncode = new WorkbookSettings();
            setEncode.setEncoding(UTF8_ENCODING);
            File file = new File(fileName);
            workbook = Workbook.getWorkbook(file, setEncode);
            // Copies the opened workbook into a writable one that targets the same file, so the
            // header from initExcel is kept.
            writebook = Workbook.createWorkbook(file, workbook);
            WritableSheet sheet = writebook.getSheet(0);
            for (int row = 0; row < objList.size(); row++) {
                ArrayList<String> list = objList.get(row);
                for (int col = 0; col < list.size(); col++) {
                    // Row index row+1 skips the header. Every cell is a Label, so numbers are
                    // stored as text.
                    sheet.addCell(new Label(col, row + 1, list.get(col)));
                }
            }
            writebook.write();
            Toast.makeText(c, "导出Excel成功：" + fileName, Toast.LENGTH_SHORT).show();
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(c, "导出Excel失败", Toast.LENGTH_SHORT).show();
        } finally {
            // The writable copy is closed before the source workbook it was made from.
            close(writebook);
            if (workbook != null) {
                workbook.close();
            }
        }
    }

    private static void close(WritableWorkbook workbook) {
        if (workbook != null) {
            try {
                workbook.close();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
