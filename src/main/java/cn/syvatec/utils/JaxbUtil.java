/*
 * Converts between JAXB-annotated objects and XML. javaToxml marshals an object to indented XML
 * and decodes the bytes as UTF-8. xmlTojava parses bytes through a StAX reader with DTD and
 * external-entity support turned off, then unmarshals them into the given class. Both print JAXB
 * errors and return instead of throwing: javaToxml returns whatever text was written, and
 * xmlTojava returns null.
 */
package cn.syvatec.utils;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBException;
import javax.xml.bind.Marshaller;
import javax.xml.bind.Unmarshaller;
import javax.xml.stream.XMLInputFactory;
import javax.xml.stream.XMLStreamException;
import javax.xml.stream.XMLStreamReader;

public class JaxbUtil {
    public static String javaToxml(Object obj) {
        ByteArrayOutputStream outputStream = new ByteArrayOutputStream();//新建一个流
        try {
            // A new context is built on every call from the object's runtime class, so a subclass
            // is bound as itself.
            JAXBContext bind = JAXBContext.newInstance(obj.getClass());//得到JAXBContext对象
            Marshaller marshaller = bind.createMarshaller();//javabean变为xml
            marshaller.setProperty(Marshaller.JAXB_FORMATTED_OUTPUT, true);//格式化输出
            marshaller.marshal(obj, outputStream);//把javabean对象写入到流中
        } catch (JAXBException e) {
            e.printStackTrace();
        }
        return StringUtils.byteToStrUtf8(outputStream.toByteArray());
    }

    public static Object xmlTojava(Class<?> clazz, byte[] bytes) {
        Object o = null;//用来承接返结果
        try {
            JAXBContext jaxbContext = JAXBContext.newInstance(clazz);//得到JAXBContext对象
            Unmarshaller unmarshaller = jaxbContext.createUnmarshaller();//xml变为javabean
            ByteArrayInputStream inputStream = new ByteArrayInputStream(bytes);//把xml字节数组变为流
            // 禁用DTD和外部实体，防止XXE
            XMLInputFactory xmlInputFactory = XMLInputFactory.newInstance();
            xmlInputFactory.setProperty(XMLInputFactory.SUPPORT_DTD, false);
            xmlInputFactory.setProperty(XMLInputFactory.IS_SUPPORTING_EXTERNAL_ENTITIES, false);
            XMLStreamReader xmlStreamReader = xmlInputFactory.createXMLStreamReader(inputStream);
            // Unmarshalling from the configured reader, not the raw stream, is what applies the
            // disabled DTD settings; if parsing fails, o stays null.
            o = unmarshaller.unmarshal(xmlStreamReader);//从流中获取数据
        } catch (JAXBException | XMLStreamException e) {
            e.printStackTrace();
        }
        return o;
    }

}
